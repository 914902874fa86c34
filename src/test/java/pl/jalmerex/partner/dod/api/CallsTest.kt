package pl.jalmerex.partner.dod.api

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.NewParams
import stubs.server.StandInServer
import stubs.server.str

/** Calls (as LoadingScreen and SyncFromMapFragment run it) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)
    private val calls = object : Calls {}

    @After
    fun stopServer() {
        server.stop()
    }

    private fun logIn(password: String = "dod123") = db.loginDao().insert(Login(server.baseUrl, "jan", password))

    @Test
    fun downloadStoresTheAdverts() {
        logIn()
        val result = calls.getReklamy(db, ctx).blockingFirst()
        assertEquals("ok", result.data?.status)
        assertEquals(setOf("rek-1", "rek-2"), db.modulesDao().getModulesDataByCode("REKLAMY")!!.map { it.moduleorigdataid }.toSet())
    }

    @Test
    fun uploadSendsThePendingRowsAndClearsThemOnOk() {
        logIn()
        db.newparamsDao().insert(NewParams("g4", "Jesion wyniosły", "drzewagatunekid", "drzewa", 202, null))
        val result = calls.prepareNewParamsAndSend(db, ctx).blockingFirst()
        assertEquals("ok", result.data?.status)
        assertTrue(db.newparamsDao().getAllNParamsData().isNullOrEmpty())
        val options = server.data.getAsJsonObject("config").getAsJsonArray("params").map { it.asJsonObject }
            .first { it.str("paramoptions") == "drzewagatunekid" }.getAsJsonObject("paramvalue").toString()
        assertTrue(options, "Jesion wyniosły" in options)
    }

    @Test
    fun wrongPasswordTakesTheErrorPath() {
        logIn("zle-haslo")
        val result = calls.getReklamy(db, ctx).blockingFirst()
        assertNull(result.data)
        assertEquals("Błędne hasło.", result.exception?.message)
    }

    @Test
    fun malformedGeometryEndsTheDownloadWithAnErrorAndStoresNothing() {
        logIn()
        server.objectsOf("REKLAMY")[0].addProperty("geom", "POINT(21.1 52.3)")
        calls.getReklamy(db, ctx).test().await().assertNoValues().assertError(Exception::class.java)
        assertTrue(db.modulesDao().getModulesDataByCode("REKLAMY").isNullOrEmpty())
    }
}
