package pl.jalmerex.partner.dod.ui.svg

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * A PictureDrawable draws only on a software layer, so the target view is switched to one while it
 * shows an SVG, and back when the load fails.
 */
class SvgSoftwareLayerSetter : RequestListener<PictureDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        ((target as ImageViewTarget<*>).view as ImageView).setLayerType(ImageView.LAYER_TYPE_NONE, null)
        return false
    }

    override fun onResourceReady(resource: PictureDrawable, model: Any?, target: Target<PictureDrawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        ((target as ImageViewTarget<*>).view as ImageView).setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
