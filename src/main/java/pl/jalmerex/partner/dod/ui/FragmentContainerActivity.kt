/*
 * Base activity that hosts one main fragment in R.id.fragment_container. Fragments added by
 * pushMainFragment go on the back stack under the name "main", while assigning mainFragment clears
 * those entries and makes the new fragment the root. The back key and the toolbar's up button
 * share one path. The current fragment can handle back first via BackPressedListener, then a back
 * stack entry is popped, and only then does the activity take default back handling. Titles come
 * from HasTitle fragments as they attach, and new intents are forwarded to an IntentListener
 * fragment.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.BackPressedListener
import pl.jalmerex.partner.dod.ui.helpers.HasTitle
import pl.jalmerex.partner.dod.ui.helpers.IntentListener

open class FragmentContainerActivity(
    @LayoutRes contentLayoutId: Int = R.layout.activity_fragment_container
) : AppCompatActivity(contentLayoutId) {
    public var mainFragment: Fragment?
        get() {
            // Reads whatever fragment is in the container now, or null if there is none.
            return supportFragmentManager.findFragmentById(R.id.fragment_container)
        }
        set(fragment) {
            // Pops every consecutive "main" entry added by pushMainFragment. Both the pop and the
            // commit are queued, so they run in this order; assigning null only pops.
            supportFragmentManager.popBackStack("main", POP_BACK_STACK_INCLUSIVE)
            fragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, it)
                    .commit()
            }
        }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The toolbar is optional; the up arrow is set up only when the layout contains it.
        findViewById<Toolbar?>(pl.jalmerex.partner.dod.debug.R.id.the_toolbar)?.let {
            setSupportActionBar(it);
            supportActionBar!!.setDisplayShowHomeEnabled(true);
            supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        }
    }
    
    fun pushMainFragment(fragment: Fragment){
        // The last two animations play when this entry is popped.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            .replace(R.id.fragment_container, fragment)
            .addToBackStack("main")
            .commit()
    }
    
    override fun onAttachFragment(fragment: Fragment) {
        // The title is set only when the fragment attaches, not when an earlier fragment reappears
        // on pop.
        if (fragment.id == R.id.fragment_container && fragment is HasTitle) {
            setTitle(fragment.title)
        }
    }
    
    override fun onBackPressed() {
        (mainFragment as? BackPressedListener)?.let { fragment ->
            if (fragment.onBackPressed()) {
                return
            }
        }
    
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
    
        super.onBackPressed()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routing the up button here lets the fragment intercept it just like the back
                // key.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        (mainFragment as? IntentListener)?.onNewIntent(intent)
    }
}
