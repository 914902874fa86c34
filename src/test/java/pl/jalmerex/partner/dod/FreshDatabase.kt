package pl.jalmerex.partner.dod

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import pl.jalmerex.partner.dod.database.DodDatabase

/**
 * Each test gets a database of its own. The app's DodDatabase singleton outlives a test's app folder, and
 * background work that a test leaves running would open the old one again: the test's io work runs on a
 * pool of its own, which ends before the next test begins.
 */
class FreshDatabase : ExternalResource() {
    private val io = Executors.newCachedThreadPool()

    /** Whether none of the test's io work is running. */
    fun idle() = (io as ThreadPoolExecutor).activeCount == 0

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        forget()
    }

    override fun after() {
        io.shutdown()
        io.awaitTermination(10, TimeUnit.SECONDS)
        RxJavaPlugins.setIoSchedulerHandler(null)
        forget()
    }

    private fun forget() {
        val instance = DodDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as DodDatabase?)?.close()
        instance.set(null, null)
    }
}
