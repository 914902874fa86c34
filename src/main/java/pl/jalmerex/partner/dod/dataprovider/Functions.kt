/*
 * Reports a named user activity to the server, using the cached login. createAndSendUserActivity
 * subscribes to the Single built by sendUserActivity and adds that subscription to the shared
 * compositeDisposable. sendUserActivity first waits for the cached login. It then puts the login's
 * credentials and the activity name into a DTO and calls the API at the login's base URL. Callers
 * get nothing back: success and failure only produce log output.
 */
package pl.jalmerex.partner.dod.dataprovider

import android.content.Context
import android.util.Log

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pl.jalmerex.partner.dod.api.dtos.UserActivityData
import pl.jalmerex.partner.dod.api.dtos.UserActivityDataDto
import pl.jalmerex.partner.dod.api.model.UserActivityResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.ui.compositeDisposable
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

class Functions {
    companion object {

    fun createAndSendUserActivity(
        tag: String,
        ctx: Context,
        activityName: String
    ) {
        // subscribeOn runs the login lookup and the network call off the main thread, and
        // observeOn brings both callbacks back to it.
        compositeDisposable.add(
            sendUserActivity(tag, ctx, activityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val response = it.data
                    println("Response: $response")
                    Log.d("sendUserActivity_2", "User Activity")
                }, {
                    // Errors from either the login lookup or the request end here and are only
                    // logged under the caller's tag.
                    Log.d(tag, "Error occured: $it")
                })
        )
    }

    private fun sendUserActivity(
        tag: String,
        ctx: Context,
        activityName: String
    ): Single<UserActivityResponse> {
        // flatMap starts the request only after the cached login arrives, so the base URL and
        // credentials always come from that login.
        return getLoginCached(ctx).flatMap {
            val service =
                Api.sendUserActivity(it.baseUrl)
            val sendUserActivityDataDto =
                UserActivityDataDto(
                    act = "send_user_activity",
                    username = it.user,
                    password = it.passwd
                )
            // The user login is sent twice, once as the auth username and again inside the payload
            // next to the activity name; `in` needs backticks because it is a Kotlin keyword.
            sendUserActivityDataDto.`in` = UserActivityData(
                userLogin = it.user,
                activityName = activityName
            )
            service.sendUserActivity(sendUserActivityDataDto)
        }.doOnSuccess {
            // These logging hooks sit upstream of observeOn, so they run before the subscriber's
            // callbacks and leave the result unchanged.
            Log.d(tag, "WM Trace fetchSeqData via Sync success - ${it.data} sent")
        }.doOnError {
            Log.d(tag, "WM trace via Sync error ${it.message}")
        }
    }
    }
}
