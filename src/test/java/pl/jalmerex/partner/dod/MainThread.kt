package pl.jalmerex.partner.dod

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main thread's queue until the condition holds, 25 ms apart, and fails once the time limit has passed. */
fun waitFor(seconds: Int = 30, condition: () -> Boolean) {
    val end = System.nanoTime() + seconds * 1_000_000_000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.nanoTime() > end) fail("did not get there in $seconds s")
        Thread.sleep(25)
    }
}
