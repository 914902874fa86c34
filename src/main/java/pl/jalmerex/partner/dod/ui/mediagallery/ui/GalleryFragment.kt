/*
 * Shows a list of Media in a full-screen ViewPager, starting on the page passed to create. Both
 * values travel in the arguments Bundle. Each page is an ImageView that Glide fills with the
 * thumbnail and then the full image. The VerticalDragLayout callbacks move the pager with the
 * finger and fade the background. When the finger is released past a quarter of the layout height
 * the gallery is dismissed; otherwise the page springs back.
 */
package pl.jalmerex.partner.dod.ui.mediagallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import kotlin.math.abs
import kotlin.math.min
import pl.jalmerex.partner.dod.databinding.FragmentGalleryBinding
import pl.jalmerex.partner.dod.ui.mediagallery.entity.Media

/**
 * Full-screen pages of the pictures, opened on the tapped one: the thumbnail shows first, then the
 * original. Dragging a page up or down by a quarter of the screen closes the gallery.
 */
class GalleryFragment : DialogFragment() {

    private lateinit var binding: FragmentGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the fragment opens full
        // screen on black with no title.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked; create always stores an ArrayList of Media under this key.
        @Suppress("UNCHECKED_CAST")
        val media = requireArguments().getSerializable(KEY_MEDIA) as List<Media>
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = media.size

            // instantiateItem returns the page view itself as the key, so identity is the match.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = ImageView(container.context)
                // Glide starts the thumbnail request alongside the full one and shows the
                // thumbnail until the full image arrives.
                Glide.with(page).load(media[position].url)
                    .thumbnail(Glide.with(page).load(media[position].thumbnailUrl))
                    .into(page)
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        // Set after the adapter, so the page index refers to the loaded media.
        binding.viewPager.currentItem = requireArguments().getInt(KEY_POSITION)
        binding.dragLayout.onDrag = { dy ->
            binding.viewPager.translationY = dy
            binding.backgroundColorView.alpha = 1 - min(1f, abs(dy) / binding.dragLayout.height)
        }
        binding.dragLayout.onRelease = { dy ->
            if (abs(dy) > binding.dragLayout.height / 4) {
                dismiss()
            } else {
                // The page animates back, while the background becomes opaque at once.
                binding.viewPager.animate().translationY(0f)
                binding.backgroundColorView.alpha = 1f
            }
        }
    }

    companion object {
        private const val KEY_MEDIA = "KEY_MEDIA"
        private const val KEY_POSITION = "KEY_POSITION"

        /**
         * Takes an ArrayList because putSerializable needs a Serializable list.
         */
        fun create(media: ArrayList<Media>, position: Int) = GalleryFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_MEDIA, media)
                putInt(KEY_POSITION, position)
            }
        }
    }
}
