package pl.jalmerex.partner.dod

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.jalmerex.partner.dod.ui.LoginActivity
import pl.jalmerex.partner.dod.ui.MainActivity
import pl.jalmerex.partner.dod.ui.getconfig.AfterLoginGetConfigActivity
import stubs.server.StandInServer
import java.io.File

/**
 * Starts the app as a user would, not a test: the stand-in server, then the launcher, a login with the
 * stand-in's user jan, the config download and the home screen. Prints what the home screen shows and
 * writes a picture of each screen to target/screens/. Run with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * Falls back to the working directory when the basedir property is unset; mkdirs makes the
     * folder if it is missing.
     */
    private val screens = File(System.getProperty("basedir") ?: ".", "target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val server = StandInServer().start()
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            login.findViewById<TextView>(R.id.urlTxt).text = server.baseUrl
            login.findViewById<TextView>(R.id.userTxt).text = "jan"
            login.findViewById<TextView>(R.id.passTxt).text = "dod123"
            picture(login, "1-login")
            login.findViewById<android.view.View>(R.id.button_login_cta).performClick()

            // Robolectric does not start the next activity by itself. nextStartedActivity takes
            // the intent that the login click queued, so the config screen gets the same extras
            // the app would give it.
            val download = Robolectric.buildActivity(AfterLoginGetConfigActivity::class.java,
                shadowOf(login).nextStartedActivity).setup().get()
            picture(download, "2-config")
            // The download screen either starts the next screen or finishes. waitFor runs the main
            // looper every 25 ms and fails after 30 s.
            waitFor { shadowOf(download).peekNextStartedActivity() != null || download.isFinishing }

            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(download).nextStartedActivity).setup().get()
            // Runs posted work so the grid has its rows before they are drawn and counted.
            shadowOf(Looper.getMainLooper()).idle()
            picture(main, "3-home")
            val grid = main.findViewById<RecyclerView>(R.id.grid_main)
            println("Ekran główny: " + main.findViewById<TextView>(R.id.toolbar_title).text)
            (0 until grid.childCount).forEach {
                println("  kafel: " + grid.getChildAt(it).findViewById<TextView>(R.id.param_text).text.toString().replace("\n", " / "))
            }
            println("Obrazy ekranów: $screens")
        } finally {
            server.stop()
        }
    }

    private fun picture(activity: Activity, name: String) {
        val decor = activity.window.decorView
        // The decor view must already be laid out, because createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value 100 has no effect.
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
