/*
 * Creates a SimpleExoPlayer together with a ProgressiveMediaSource.Factory and hands both to
 * ExoPlayerWrapper. The user agent and extractors factory are built once per instance and shared
 * by every createPlayer call.
 */
package pl.jalmerex.partner.dod.ui.mediagallery.ui

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

private class ExoPlayerFactory(private val context: Context) {
    private val userAgent = Util.getUserAgent(context, "Gallery")
    private val extractorsFactory = DefaultExtractorsFactory()

    /**
     * Each call makes a fresh bandwidth meter and data source factory, pairs the player with the
     * source factory, then destructures that pair into the wrapper.
     */
    fun createPlayer() = DefaultBandwidthMeter().let { bandwithMeter ->
        SimpleExoPlayer.Builder(context, extractorsFactory).build() to DefaultDataSourceFactory(
            context,
            userAgent,
            bandwithMeter
        ).let { ProgressiveMediaSource.Factory(it) }
    }.let { (player, mediaSourceFactory) ->
        ExoPlayerWrapper(player, mediaSourceFactory)
    }
}
