/*
 * Hosts a NavHostFragment for this screen and decides where it starts and how back behaves. The
 * IS_NEW extra (true when absent) and the KEY_OBJECT_ID extra are read once in onCreate. For a
 * record that is not new, the first creation looks up its description in the database and
 * navigates straight to eventDetailsFragment, passing it as typeName. Back then either finishes
 * with RESULT_CANCELED or pops the nav stack, depending on IS_NEW.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen

import android.app.Activity
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.ActivityUsterkiBinding

class UsterkiActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUsterkiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsterkiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val isNew = intent.extras?.getBoolean("IS_NEW", true) ?: true
        val usterkaId = intent.extras?.getString("KEY_OBJECT_ID", "") ?: ""
        val navHost =
            supportFragmentManager.findFragmentById(binding.usterkiFragmentNavhost.id) as NavHostFragment
        // Only on first creation: after recreation the nav controller restores its own back stack,
        // so navigating again would stack a second details screen.
        if (!isNew && savedInstanceState == null) {
            val args = Bundle()
            try {
                val typeName = DodDatabase.getInstance(this@UsterkiActivity).existingEventDao().getOpisForId(usterkaId)
                args.putString("typeName", typeName)
                navHost.navController.navigate(
                    R.id.eventDetailsFragment,
                    args
                )
            } catch (e: IllegalArgumentException) {
                // Not an existing event, so look it up among the new ones
                val event = DodDatabase.getInstance(this@UsterkiActivity).newEventsDao().getForId(usterkaId)
                args.putString("typeName", event.usterkaOpis)
                navHost.navController.navigate(R.id.eventDetailsFragment, args)
            }
        }
        // Registered with this activity as lifecycle owner. For a record that is not new, back
        // always cancels and closes, even though the details screen was pushed on top of the start
        // destination.
        this.onBackPressedDispatcher.addCallback(this) {
            if (!isNew) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                val prev = navHost.navController.previousBackStackEntry
                // If there is no previous screen, back closes the activity as cancelled.
                if (prev != null) {
                    navHost.navController.popBackStack()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }
}
