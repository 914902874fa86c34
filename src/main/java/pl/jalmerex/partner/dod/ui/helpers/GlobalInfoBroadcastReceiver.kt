/*
 * Shows a short toast when an Intent with action DELETING_STARTED or DELETING_FINISHED arrives;
 * other actions are ignored.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class GlobalInfoBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // equals on a null action gives false, so a null intent shows nothing.
        if(intent?.getAction().equals("DELETING_FINISHED")) {
            Toast.makeText(context!!, "Pliki zostały usunięte", Toast.LENGTH_SHORT).show()
        } else if(intent?.getAction().equals("DELETING_STARTED")) {

            Toast.makeText(context!!, "Rozpoczęto usuwanie plików", Toast.LENGTH_SHORT).show()
        }
    }
}
