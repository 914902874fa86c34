/*
 * Registers SVG support with Glide. An InputStream is decoded to an SVG, and an SVG is transcoded
 * to a PictureDrawable, so a PictureDrawable request for a stream goes through both steps.
 * Manifest scanning for other modules is turned off.
 */
package pl.jalmerex.partner.dod.ui.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * The app's Glide module: it teaches Glide to decode SVG streams (the category icons) and to hand
 * them out as PictureDrawable.
 */
@GlideModule
class SvgModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The decoder is appended, so it runs after the decoders already registered for
        // InputStream.
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * Glide skips looking for modules declared in the manifest.
     */
    override fun isManifestParsingEnabled() = false
}

private class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    /**
     * Accepts every stream; a stream that is not an SVG fails in decode with SVG's parse
     * exception.
     */
    override fun handles(source: InputStream, options: Options) = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> =
        SimpleResource(SVG.getFromInputStream(source))
}

private class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> =
        SimpleResource(PictureDrawable(toTranscode.get().renderToPicture()))
}
