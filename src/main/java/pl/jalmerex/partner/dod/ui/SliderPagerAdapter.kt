/*
 * Supplies a fixed two-page pager, creating a MainSliderFragment through newInstance with position
 * 0 or 1.
 */
package pl.jalmerex.partner.dod.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SliderPagerAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
    override fun getItem(position: Int): Fragment {
        return MainSliderFragment.newInstance(position)
    }

    override fun getCount(): Int = 2

}
