/*
 * Gives layouts a "loadGlide" binding attribute that fills an ImageView with an image loaded from
 * a URL through Glide.
 */
package pl.jalmerex.partner.dod.ui

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import pl.jalmerex.partner.dod.ui.svg.GlideApp
import pl.jalmerex.partner.dod.ui.svg.SvgSoftwareLayerSetter

@Suppress("unused")
object DataBindingAndroidAdapters {

    @BindingAdapter("loadGlide")
    @JvmStatic
    fun loadImageWithGlide(imageView: ImageView, url: String?) {
        // The image is decoded as a PictureDrawable and faded in, with SvgSoftwareLayerSetter
        // attached as the load listener.
        GlideApp.with(imageView.context)
            .`as`(PictureDrawable::class.java)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(SvgSoftwareLayerSetter())
            .load(url)
            .into(imageView)
    }
}
