package pl.jalmerex.partner.dod

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main thread's queue until the condition holds, 25 ms apart, and fails after that many tries. */
fun waitFor(tries: Int = 400, condition: () -> Boolean) {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("did not get there in ${tries * 25} ms")
}
