/*
 * Gives activities a setupToolbar helper that sets the support action bar from R.id.the_toolbar
 * and then from R.id.the_toolbar2.
 */
package pl.jalmerex.partner.dod.ui

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import pl.jalmerex.partner.dod.R

abstract class BaseActivity : AppCompatActivity() {

    @SuppressLint("WrongConstant")
    protected fun setupToolbar(thisOverridesManifestTitle: Int? = null) {
        setSupportActionBar(findViewById<Toolbar>(R.id.the_toolbar))
        // This call comes second, so when a layout has both toolbars, the_toolbar2 is the one left
        // as the action bar.
        setSupportActionBar(findViewById<Toolbar>(R.id.the_toolbar2))
    }

    @SuppressLint("WrongConstant")
    protected fun setupToolbar(thisOverridesManifestTitle: String) {
        setSupportActionBar(findViewById<Toolbar>(R.id.the_toolbar))
        setSupportActionBar(findViewById<Toolbar>(R.id.the_toolbar2))
    }
}
