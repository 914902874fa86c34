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
 * background work that a test leaves running would open the old one again: the test's io and computation
 * work (the map's sync runs there) runs on pools of its own, which end before the next test begins.
 */
class FreshDatabase : ExternalResource() {
    private val io = Executors.newCachedThreadPool()
    private val computation = Executors.newCachedThreadPool()

    /** Whether none of the test's io work is running. */
    fun idle() = (io as ThreadPoolExecutor).activeCount == 0

    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.from(computation) }
        forget()
    }

    override fun after() {
        listOf(io, computation).forEach { it.shutdown(); it.awaitTermination(10, TimeUnit.SECONDS) }
        RxJavaPlugins.setIoSchedulerHandler(null)
        RxJavaPlugins.setComputationSchedulerHandler(null)
        forget()
    }

    private fun forget() {
        val instance = DodDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as DodDatabase?)?.close()
        instance.set(null, null)
    }
}
