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
import stubs.server.StandInServer

/** Calls (as LoadingScreen and SyncFromMapFragment run it) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)
    /**
     * An empty object is enough because Calls leaves nothing to implement.
     */
    private val calls = object : Calls {}

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * The login row tells the calls which server, user and password to use; the server accepts
     * dod123 for jan.
     */
    private fun logIn(password: String = "dod123") = db.loginDao().insert(Login(server.baseUrl, "jan", password))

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
        // await blocks until the stream ends, so the assertions see its final state.
        calls.getReklamy(db, ctx).test().await().assertNoValues().assertError(Exception::class.java)
        assertTrue(db.modulesDao().getModulesDataByCode("REKLAMY").isNullOrEmpty())
    }
}
