package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.ui.getconfig.AfterLoginGetConfigActivity
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import stubs.server.StandInServer

/** Jobs 1–4: log in and download the config, the home screen, the config refresh, logout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the database is asked for on each use. A captured value would be taken when the
     * test object is built, before the rule has run.
     */
    private val db get() = DodDatabase.getInstance(ctx)

    @After
    fun stopServer() {
        server.stop()
    }

    /** Fills the login form and runs the config download that its button starts, to its end. */
    private fun logIn(password: String, url: String = server.baseUrl): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.urlTxt).text = url
        login.findViewById<TextView>(R.id.userTxt).text = "jan"
        login.findViewById<TextView>(R.id.passTxt).text = password
        login.findViewById<android.view.View>(R.id.button_login_cta).performClick()
        // The click only records the intent to start the download. The download activity is built
        // here from that recorded intent.
        val download = Robolectric.buildActivity(AfterLoginGetConfigActivity::class.java,
            shadowOf(login).nextStartedActivity).setup().get()
        // Either outcome ends the wait: the download finishing, or the download starting a next
        // screen. Peek leaves that started intent in place for later checks.
        waitFor { download.isFinishing || shadowOf(download).peekNextStartedActivity() != null }
        return login
    }

    private fun tiles(main: MainActivity): List<String> {
        val grid = main.findViewById<RecyclerView>(R.id.grid_main)
        // RecyclerView creates no children without a layout pass. Measuring and laying it out at
        // 1080 by 4000 makes childCount cover every tile that fits in that height.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 4000)
        // A tile's text may carry a second line after a newline. Callers either cut it off with
        // substringBefore or test how it ends.
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.param_text).text.toString() }
    }

    @Test
    fun logInStoresTheConfigAndShowsTheModulesTiles() {
        logIn("dod123")
        assertEquals("Jan", db.loginDao().getLogin()!!.name)
        // Read from the stored remote config, showing that the download wrote the modules with
        // their titles.
        assertEquals("Dziennik objazdu", db.remoteConfigDao().getModuleTitleByCode("DOD"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("Mapa", "Nowy DOD", "Zimowe utrzymanie", "Trasy GPS", "Synchronizacja", "Wyloguj"),
            tiles(main).map { it.substringBefore("\n") })
    }

    @Test
    fun aConfigWithoutDriveModesMaterialsOrRoadNetworkStillOpensTheHomeScreen() {
        // Empties the zutj and zumaterial arrays of the first zuconfig entry, and the siecdrogowa
        // array below, before logIn. The download therefore receives them empty.
        server.data.getAsJsonObject("config").getAsJsonArray("zuconfig")[0].asJsonObject.apply {
            add("zutj", JsonArray()); add("zumaterial", JsonArray())
        }
        server.data.getAsJsonObject("config").add("siecdrogowa", JsonArray())
        logIn("dod123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Mapa", tiles(main).first().substringBefore("\n"))
    }

    @Test
    fun anAddressTypedWithACapitalSchemeOpensTheHomeScreenShowingItsHost() {
        logIn("dod123", server.baseUrl.replace("https://", "HTTPS://"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(server.baseUrl.substringAfter("https://"),
            main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.url_text).text.toString())
    }

    @Test
    fun wrongPasswordStaysOnTheFormWithTheServersMessage() {
        val login = logIn("zle-haslo")
        // The toast carries the refusal. No login row is stored and the form activity stays open,
        // so the user can retry.
        assertEquals("Błędne hasło.", ShadowToast.getTextOfLatestToast())
        assertNull(db.loginDao().getLogin())
        assertTrue(!login.isFinishing)
    }

    @Test
    fun anAddressWithoutTheSchemeFailsWithAToastAndTheFormStays() {
        val login = logIn("dod123", server.baseUrl.removePrefix("https://"))
        // A missing scheme fails before any login is stored. The toast text starts with the parse
        // error, and the form stays open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Expected URL scheme"))
        assertNull(db.loginDao().getLogin())
        assertTrue(!login.isFinishing)
    }

    @Test
    fun emptyFieldIsRefused() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.button_login_cta).performClick()
        // Nothing is started when a field is empty. The required-field error appears on the user
        // field's TextInputLayout.
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals(ctx.getString(R.string.field_required),
            login.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.userLay).error)
    }

    @Test
    fun storedLoginSkipsTheForm() {
        // With a login already stored, the form activity forwards to MainActivity and finishes
        // during setup, with no click.
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun configRefreshReplacesTheStoredConfig() {
        logIn("dod123")
        // The title is changed on the server after the first download. The refresh must overwrite
        // the stored title rather than keep it.
        server.data.getAsJsonObject("config").getAsJsonArray("modules").forEach {
            if (it.asJsonObject.get("modulecode").asString == "DOD") it.asJsonObject.addProperty("moduletitle", "Objazd dróg")
        }
        val refresh = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        waitFor { refresh.isFinishing }
        assertEquals("Objazd dróg", db.remoteConfigDao().getModuleTitleByCode("DOD"))
    }

    @Test
    fun logoutWithPendingDataWarnsFirst() {
        logIn("dod123")
        // A pending new dictionary value makes the app count as holding unsent data.
        db.newparamsDao().insert(NewParams("g4", "Jesion wyniosły", "drzewagatunekid", "drzewa", 202, null))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until a tile's text ends with the sync_new_data string, showing the home screen
        // has noticed the pending row, before logout is requested.
        waitFor { tiles(main).any { it.endsWith(ctx.getString(R.string.sync_new_data)) } }
        LogOutAction(main).invoke()   // the home tile
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(ctx.getString(R.string.dirty_app), warning.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The login survives until the warning is confirmed. The positive button clears it and
        // returns to the form.
        assertNotNull(db.loginDao().getLogin())
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(db.loginDao().getLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
