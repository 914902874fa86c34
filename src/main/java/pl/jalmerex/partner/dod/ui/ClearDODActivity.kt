/*
 * Empties the local tables listed in clearData through the DAOs of DodDatabase. The activity shows
 * the sync screen with a clearing label, runs clearData synchronously inside onCreate and then
 * finishes at once. clearData can also be called directly with any Context.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase

class ClearDODActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both animations are set to zero, so the screen opens and closes without a visible
        // transition, because it finishes within onCreate.
        overridePendingTransition(0, 0)
        setContentView(R.layout.sync_screen)
        findViewById<TextView>(R.id.sync_label).setText(R.string.cleardata_in_progress)
        setupToolbar()
        clearData(this)
        finish()
    }

    companion object {
        /**
         * Runs on the caller's thread and returns only after each listed table has been emptied.
         * Tables not listed here, such as the modules-survey table, keep their rows.
         */
        fun clearData(context: Context) {
            DodDatabase.getInstance(context).editedEventsDao().nukeTable()
            DodDatabase.getInstance(context).dodDao().nukeTable()
            DodDatabase.getInstance(context).photosDao().nukeTable()
            DodDatabase.getInstance(context).editedDataDao().nukeTable()
            DodDatabase.getInstance(context).DODTraceDao().nukeTable()
            DodDatabase.getInstance(context).NewWinterMaintananceDao().nukeTable()
            DodDatabase.getInstance(context).NewWinterMaintananceTraceDao().nukeTable()
            DodDatabase.getInstance(context).SectionwmDao().nukeTable()
            DodDatabase.getInstance(context).GpsRoutesSectionDao().nukeTable()
            DodDatabase.getInstance(context).GpsroutesDao().nukeTable()
            DodDatabase.getInstance(context).geoFixDao().nukeTable()
            DodDatabase.getInstance(context).editedSketchesDao().nukeTable()
            DodDatabase.getInstance(context).newparamsDao().nukeTable()

            DodDatabase.getInstance(context).newPhotoregistrationDocumentDao().clearTable()
            DodDatabase.getInstance(context).editedPhotoregistrationDocumentDao().clearTable()

            DodDatabase.getInstance(context).photoregistrationTraceDao().clearTable()

        }
    }
}
