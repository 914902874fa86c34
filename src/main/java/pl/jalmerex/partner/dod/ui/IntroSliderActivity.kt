/*
 * Shows the intro slides in a ViewPager fed by SliderPagerAdapter, with a TabLayout bound to the
 * pager as its page indicator. The screen draws under a transparent status bar. The next button
 * and the back key both close the activity. The pager background starts in the dark primary colour
 * and switches to the accent colour once the second page is scrolled.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import pl.jalmerex.partner.dod.R

class IntroSliderActivity : AppCompatActivity() {

    private var viewPager: ViewPager? = null
    private var adapter: SliderPagerAdapter? = null
    private var btnNext: ImageButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These flags let content lay out behind the status bar, which changeStatusBarColor then
        // makes transparent.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        setContentView(R.layout.activity_intro)

        viewPager = findViewById(R.id.pagerIntroSlider)
        viewPager!!.setBackgroundColor(resources.getColor(R.color.colorPrimaryDark))
        val tabLayout = findViewById<TabLayout>(pl.jalmerex.partner.dod.debug.R.id.tabs)

        btnNext = findViewById(R.id.intro_bt_next)

        // With this behaviour only the visible slide reaches RESUMED; the others stop at STARTED.
        adapter = SliderPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

        viewPager!!.adapter = adapter

        tabLayout.setupWithViewPager(viewPager)

        changeStatusBarColor()

        btnNext!!.setOnClickListener {
            finish()
        }

        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                // i is the first visible page, so the colour changes while page 1 is on screen and
                // is not set back afterwards.
                if (i == 1) {
                    viewPager!!.setBackgroundColor(resources.getColor(R.color.colorAccent))
                }
            }

            override fun onPageSelected(i: Int) {
                if (i == adapter!!.count - 1) {
                    btnNext!!.setOnClickListener {
                        finish()
                    }
                } else {
                    btnNext!!.setOnClickListener {
                        finish()
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
    }

    private fun changeStatusBarColor() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 0 is fully transparent ARGB, and the window only paints it because of the flag added
        // above.
        window.statusBarColor = 0
    }

    override fun onBackPressed() {
        finish()
    }
}
