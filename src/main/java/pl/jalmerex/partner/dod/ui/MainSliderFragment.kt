/*
 * Shows one page of a two-page intro slider. The page index arrives through fragment arguments and
 * is read back in onCreate. onViewCreated then uses it to pick the background and images from
 * parallel tables. Index 0 shows the title, dod and opis images, and index 1 shows only the opis2
 * image.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import pl.jalmerex.partner.dod.R

class MainSliderFragment: Fragment()
{
    /**
     * Index into every table in the companion object. It stays 0 when no arguments were attached,
     * so the first page is shown.
     */
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Arguments are checked first because requireArguments throws when none are attached;
        // newInstance always attaches them.
        if (arguments != null)
            position = requireArguments().getInt(ARG_POSITION)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.activity_fragment_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The background comes from BG_IMAGE, so position 0 gives bg and position 1 gives bg2.
        view.background = requireActivity().getDrawable(BG_IMAGE[position])
        val title = view.findViewById<ImageView>(R.id.imageViewTitle)
        val textdod = view.findViewById<ImageView>(R.id.imageViewDod)
        val textopis = view.findViewById<ImageView>(R.id.imageViewOpis)
        val textopis2 = view.findViewById<ImageView>(R.id.imageViewOpis2)
        val image = view.findViewById<ImageView>(R.id.imageView)

        // Only indices 0 and 1 get a layout, since each table holds exactly two entries and any
        // other index would fail on the BG_IMAGE lookup above.
        if(position == 1)
        {
            title.visibility = View.GONE
            textdod.visibility = View.GONE
            textopis.visibility = View.GONE
            textopis2.visibility = View.VISIBLE
            textopis2.setImageResource(PAGE_OPIS2[position])
        }
        if(position == 0)
        {
            title.setImageResource(PAGE_TITLES[position])
            textdod.setImageResource(PAGE_DOD[position])
            textopis.setImageResource(PAGE_OPIS[position])
            textopis2.visibility = View.GONE
        }
        // Both pages take their main image from the same table.
        image.setImageResource(PAGE_IMAGE[position])
    }

    companion object
    {
        private val ARG_POSITION = "slider-position"
        // Each table is indexed by position and holds one entry per page, two in all.
        private val PAGE_TITLES = intArrayOf(R.mipmap.drogomistrz, R.mipmap.drogomistrz)
        private val PAGE_DOD = intArrayOf(R.mipmap.dod, R.mipmap.dod)
        private val PAGE_OPIS = intArrayOf(R.mipmap.opis, R.mipmap.opis)
        private val PAGE_OPIS2 = intArrayOf(R.mipmap.opis2, R.mipmap.opis2)
        private val PAGE_IMAGE = intArrayOf(
            R.drawable.ic_map_duotone_24dp,
            R.drawable.ic_map_duotone_24dp
        )
        private val BG_IMAGE = intArrayOf(
            R.mipmap.bg,
            R.mipmap.bg2
        )

        // The index is stored in the arguments bundle rather than passed to a constructor.
        // Arguments are kept when the system recreates the fragment, so onCreate can still read
        // the index.
        fun newInstance(position: Int): MainSliderFragment
        {
            val fragment = MainSliderFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

}
