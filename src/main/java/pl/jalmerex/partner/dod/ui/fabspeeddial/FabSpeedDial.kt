/*
 * Provides a speed-dial widget: a floating action button that, when tapped, slides two label rows
 * up above itself and reveals their text, then slides them back on the next tap. The constructors
 * inflate the layout, look up the rows, labels and button, and set the label text. They then
 * measure the labels, which sets fabheight, and fabheight fixes how far each row slides.
 * fabsetanim flips fabstate between 0 (collapsed) and 1 (expanded) and starts the matching
 * animators. onCreate must be called before any tap has an effect, because it attaches the click
 * handlers; the label handlers report index 0 or 1 to the listener set through
 * setOnMenuItemClickListener.
 */
package pl.jalmerex.partner.dod.ui.fabspeeddial

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.sqrt

import pl.jalmerex.partner.dod.R

class FabSpeedDial : LinearLayout {
    //region //Fields
    private var fab: FloatingActionButton
    private var layoutr1: RelativeLayout
    private var layoutr2: RelativeLayout
    private var tv1: TextView
    private var tv2: TextView
    private var container: LinearLayout
    /**
     * 0 means collapsed and 1 means expanded; fabsetanim is the only method that reads or writes
     * it.
     */
    private var fabstate = 0
    private var fabwidth = 0
    /**
     * Set by measheight to the unspecified-measure height of the last label measured. Both slide
     * distances are multiples of it.
     */
    private var fabheight = 0
    private var listener: MyClickListener? = null
    //endregion

    //region //Constructors
    @JvmOverloads
    constructor(
        context: Context,
        val1: String = context.getString(R.string.add_new),
        val2: String = context.getString(R.string.refresh),
        val3: String = context.getString(R.string.offline)
    ) : super(context) {
        inflate(context, R.layout.fabspeeddial_main, this)
        layoutr1 = findViewById(R.id.layoutr1) as RelativeLayout
        layoutr2 = findViewById(R.id.layoutr2) as RelativeLayout
        tv1 = findViewById(R.id.tv1) as TextView
        tv2 = findViewById(R.id.tv2) as TextView
        container = findViewById(R.id.container) as LinearLayout
        fab = findViewById(R.id.fab) as FloatingActionButton
        tv1.setText(val1)
        tv2.setText(val2)
        // The labels are measured in the order tv1 then tv2, so fabheight ends up as tv2's height.
        tv1.measheight()
        tv2.measheight()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.fabspeeddial_main, this)
        layoutr1 = findViewById(R.id.layoutr1) as RelativeLayout
        layoutr2 = findViewById(R.id.layoutr2) as RelativeLayout
        tv1 = findViewById(R.id.tv1) as TextView
        tv2 = findViewById(R.id.tv2) as TextView
        container = findViewById(R.id.container) as LinearLayout
        fab = findViewById(R.id.fab) as FloatingActionButton
        // A missing textY or textZ attribute yields the "" default, which leaves that label empty.
        tv1.setText(CUSTOM_attr(context, attrs, R.styleable.FabSpeedDial, R.styleable.FabSpeedDial_textY, "") as CharSequence)
        tv2.setText(CUSTOM_attr(context, attrs, R.styleable.FabSpeedDial, R.styleable.FabSpeedDial_textZ, "") as CharSequence)
        // The value returned here is not used. The block reads the attributes again and replaces
        // the button image only when iconx resolves to a drawable; otherwise the layout's own
        // image stays.
        CUSTOM_attr(
            context,
            attrs,
            R.styleable.FabSpeedDial,
            R.styleable.FabSpeedDial_iconx,
            fab.getImageMatrix() as Any
        ).let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial)
            a.getDrawable(R.styleable.FabSpeedDial_iconx)?.let { d -> fab.setImageDrawable(d as Drawable?) }
            a.recycle()
        }

        tv1.measheight()
        tv2.measheight()
    }
    //endregion

    //region //Animations
    private fun fabsetanim() {
        if (fabstate == 0) {
            if (fabwidth == 0) {
                // The animators run 10 ms later in a posted runnable, but fabstate becomes 1 right
                // away. A second tap inside that window therefore takes the collapse branch.
                tv1.postDelayed(Runnable {
                    tv1.setVisibility(View.VISIBLE)
                    tv2.setVisibility(View.VISIBLE)
                    //region //AnimatorSet
                    var translate =
                        ObjectAnimator.ofFloat(layoutr1, View.TRANSLATION_Y, -fabheight.toFloat() * 1.3f)
                    translate.duration = 500
                    translate.setInterpolator(OvershootInterpolator(2F))
                    var reveal =
                        ViewAnimationUtils.createCircularReveal(tv1, 0, hylit(tv1), 0f, hyswitchto0(tv1))
                    reveal.setDuration(300)
                    reveal.setInterpolator(DecelerateInterpolator())
                    var alpha2 = ObjectAnimator.ofFloat(tv1, "alpha", 0F, 1F)
                    alpha2.setDuration(300)
                    var set = AnimatorSet()
                    // The two playTogether calls share translate, so the slide, the fade-in and
                    // the reveal of tv1 all start together.
                    set.playTogether(translate, alpha2)
                    set.playTogether(translate, reveal)
                    set.start()
                    //endregion
                    //region //Other
                    var translate2 =
                        ObjectAnimator.ofFloat(layoutr2, View.TRANSLATION_Y, -fabheight.toFloat() * 2)
                    translate2.duration = 500
                    translate2.setInterpolator(OvershootInterpolator(2F))
                    // The 100 ms start delay makes the second row and its fade begin just after
                    // the first row.
                    translate2.setStartDelay(100)
                    var alpha = ObjectAnimator.ofFloat(tv2, "alpha", 0.0f, 1.0f)
                    alpha.setDuration(300)
                    alpha.setStartDelay(100)
                    var set2 = AnimatorSet()
                    set2.playTogether(translate2, alpha)
                    set2.start()
                    //endregion
                }, 10)
                fabstate = 1
                setcornerwhite()
            }
        } else {
            // The reverse reveal shrinks from the full radius to 0. tv1 is then hidden, so it
            // cannot take taps while collapsed.
            var rreveal =
                ViewAnimationUtils.createCircularReveal(tv1, 0, hylit(tv1), hyswitchto0(tv1), 0f)
            rreveal.setDuration(300)
            rreveal.setInterpolator(DecelerateInterpolator())
            rreveal.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    tv1.setVisibility(View.INVISIBLE)
                }
            })
            var ralpha2 = ObjectAnimator.ofFloat(tv1, "alpha", 1F, 0F)
            ralpha2.setDuration(300)
            var rset = AnimatorSet()
            rset.playTogether(rreveal, ralpha2)
            rset.start()
            fabstate = 0
            // The second row returns at once, while the first row waits 300 ms. The rows therefore
            // fold back in the reverse of the order they opened.
            var status2 = ObjectAnimator.ofFloat(layoutr2, View.TRANSLATION_Y, 0f)
            status2.duration = 500
            status2.start()
            status2.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fab.setRotation(0.0f);
                }

                override fun onAnimationCancel(p1: Animator) {
                    tv1.setVisibility(View.INVISIBLE);
                    tv2.setVisibility(View.INVISIBLE);
                }
            })
            var alpha = ObjectAnimator.ofFloat(tv2, "alpha", 1F, 0F)
            alpha.setDuration(300)
            var status3 = ObjectAnimator.ofFloat(layoutr1, View.TRANSLATION_Y, 0F)
            status3.duration = 500
            status3.setStartDelay(300)
            status3.start()
            val straightenFab = ObjectAnimator.ofFloat(fab, "image_status", 135f, 0f)
            straightenFab.setDuration(500)
            straightenFab.start()
            // The listener is added after start(), which still delivers the end callback. Only
            // after the button image is reset does the tv2 fade-out begin.
            straightenFab.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    fab.setImageResource(R.drawable.action_button)
                    fab.setRotation(0.0f)
                    alpha.start()
                }

                override fun onAnimationCancel(p1: Animator) {
                    tv1.setVisibility(View.INVISIBLE)
                    tv2.setVisibility(View.INVISIBLE)
                }
            })

            alpha.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    tv1.setVisibility(View.INVISIBLE)
                }
            })
        }
    }
    //endregion

    //region //Internal fun`s
    private fun hylit(tView: TextView): Int {
        // Returns the label's larger side. fabsetanim uses it as the reveal centre's y coordinate,
        // and hyswitchto0 uses it as the base radius.
        val hypotenuse: Int = Math.max(tView.getWidth(), tView.getHeight())
        return hypotenuse
    }

    private fun hyswitchto0(tView: TextView): Float {
        val hypotenuse = hylit(tView).toFloat()
        // Scales the larger side by √2; for example, 200 becomes about 282.84.
        return hypotenuse * sqrt(2f).toFloat()
    }

    // Reads a string attribute, falling back to a drawable when it is not a string
    private fun CUSTOM_attr(
        context: Context, attrs: AttributeSet?,
        styleable: IntArray?, styleable_x: Int, defaultvalue: Any
    ): Any {
        // The finally block recycles the typed array on every path, including the early returns. A
        // null string returns defaultvalue without trying the drawable.
        val a = context.obtainStyledAttributes(attrs, styleable)
        try {
            return a.getString(styleable_x) ?: return defaultvalue
        } catch (e: Exception) {
            return a.getDrawable(styleable_x) ?: return defaultvalue

        } finally {
            a.recycle()
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setcornerwhite() {
    }

    private fun TextView.measheight() {
        // Measuring with UNSPECIFIED in both directions gives the label's natural size before any
        // layout pass, so it works from the constructor.
        measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        fabheight = getMeasuredHeight()
    }
    //endregion

    //region //Listeners
    interface MyClickListener {
        /**
         * p1 is 0 for tv1 and 1 for tv2.
         */
        fun onItemClick(p1: Int)
    }

    fun setOnMenuItemClickListener(listener: MyClickListener?) {
        this.listener = listener
    }

    /**
     * The host must call this, since no click handler is attached until it runs.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onSaveInstanceState()
        fab.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                fabsetanim()
            }
        })
        //region //OnClickListener
        tv1.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                fabsetanim()
                // The label click first toggles the dial, then reports the index. If no listener
                // was set, the `!!` throws.
                listener!!.onItemClick(0)
            }
        })
        tv2.setOnClickListener(object : OnClickListener {
            override fun onClick(p0: View) {
                fabsetanim()
                listener!!.onItemClick(1)
            }
        })
        //endregion
    }
    //endregion
}
