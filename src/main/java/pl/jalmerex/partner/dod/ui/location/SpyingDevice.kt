/*
 * Each fix handed to calculateDistance is measured against the last reported one, and only a far
 * enough fix starts a send. The send is built on the cached login and runs on an IO thread. It is
 * held in a CompositeDisposable until killSpy clears it.
 */
package pl.jalmerex.partner.dod.ui.location

import android.content.Context
import android.location.Location
import android.os.Build
import android.util.Log

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import pl.jalmerex.partner.dod.api.dtos.DevicePositionDto
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

/**
 * Reports the device's position to the server (send_position) whenever it has moved
 * REPORT_DISTANCE metres since the last report; the first fix is reported at once.
 */
class SpyingDevice(private val ctx: Context) {

    private var lastReported: Location? = null
    private val compositeDisposable = CompositeDisposable()

    fun calculateDistance(location: Location) {
        val last = lastReported
        // With REPORT_DISTANCE at 50, a fix 49 m from the last report is dropped and one 50 m away
        // is sent.
        if (last != null && last.distanceTo(location) < REPORT_DISTANCE) return
        // Set before the send finishes, so a failed send is not repeated for the next nearby
        // fixes.
        lastReported = location
        // On success the response is closed; on failure it is only logged.
        compositeDisposable.add(
            getLoginCached(ctx).flatMap { login ->
                Api.sendDevicePositionService(login.baseUrl).sendPosition(
                    DevicePositionDto(
                        "send_position", login.user, login.passwd,
                        location.longitude, location.latitude, location.bearing, location.altitude,
                        location.speed, location.speedAccuracyMetersPerSecond, location.time,
                        Build.MANUFACTURER + " " + Build.MODEL, Global.moduleid, Global.zuPojazd
                    )
                )
            }
                .subscribeOn(Schedulers.io())
                .subscribe({ it.close() }, { Log.d(TAG, "send_position failed: $it") })
        )
    }

    fun killSpy() {
        // clear disposes the pending sends but keeps the container usable, so later calls still
        // report; lastReported is kept.
        compositeDisposable.clear()
    }

    private companion object {
        const val TAG = "SpyingDevice"
        const val REPORT_DISTANCE = 50f
    }
}
