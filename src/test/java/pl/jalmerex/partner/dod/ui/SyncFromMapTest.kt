package pl.jalmerex.partner.dod.ui

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Rule
import pl.jalmerex.partner.dod.FreshDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DODTrace
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import stubs.server.StandInServer
import stubs.server.str

/** Job 18 from the map: SyncFromMapFragment, opened by the map's sync button. */
@RunWith(RobolectricTestRunner::class)
class SyncFromMapTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)

    @After
    fun stopServer() {
        server.stop()
    }

    /** Logs in, goes home and on to the map with a new value and a driven section pending, and taps sync. */
    private fun syncFromTheMap(serverPassword: String = "dod123"): NewDodMapActivity {
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        waitFor { config.isFinishing }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        server.list("users")[0].asJsonObject.addProperty("password", serverPassword)
        db.newparamsDao().insert(NewParams("g4", "Jesion wyniosły", "drzewagatunekid", "drzewa", 202, null))
        db.DODTraceDao().insert(DODTrace("odc-1", "LINESTRING(21.1 52.3, 21.11 52.3)", 100.0, true, false, 1))
        val map = Robolectric.buildActivity(NewDodMapActivity::class.java).setup().get()
        waitFor { map.findViewById<View>(R.id.fab_sync_fmap).visibility == View.VISIBLE }
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        return map
    }

    @Test
    fun sendsTheSectionsAndThePendingRowsAndStoresTheWinterRoutes() {
        val map = syncFromTheMap()
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null && db.SectionwmDao().getAllWmSections().isNotEmpty() }
        assertEquals(ctx.getString(R.string.dod_send_ok), ShadowToast.getTextOfLatestToast())
        assertEquals("odc-1", server.list("sectionsdata")[0].asJsonObject.str("odcinekid"))
        assertEquals("Jesion wyniosły", server.list("newparams")[0].asJsonObject.str("paramnewval"))
        assertEquals(0, db.newparamsDao().getAllNParamsData()!!.size)
        assertEquals(1, db.SectionwmDao().getAllWmSections().size)
        assertEquals(View.GONE, map.findViewById<View>(R.id.fab_sync_fmap).visibility)
    }

    @Test
    fun wrongPasswordOffersToLogInAgain() {
        val map = syncFromTheMap(serverPassword = "nowe-haslo")
        val offer = { ShadowDialog.getLatestDialog() as? AlertDialog }
        waitFor { offer()?.findViewById<TextView>(android.R.id.message)?.text == ctx.getString(R.string.wrong_password) }
        offer()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, db.newparamsDao().getAllNParamsData()!!.size)
        assertNull(db.loginDao().getLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
    }
}
