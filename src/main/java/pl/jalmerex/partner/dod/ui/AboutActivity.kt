package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import pl.jalmerex.partner.dod.R

/**
 * About the app: the credits first; the licences, privacy statement, changelog and instructions
 * from the menu, each pushed over the previous page so back returns to it.
 */
class AboutActivity : FragmentContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            mainFragment = CreditsFragment()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_about, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.about_licences -> pushMainFragment(LicenseStatementFragment())
            R.id.about_privacy -> pushMainFragment(PrivacyStatementFragment())
            R.id.about_changelog -> pushMainFragment(ChangelogFragment())
            R.id.about_instructions -> pushMainFragment(InstructionsFragment())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
