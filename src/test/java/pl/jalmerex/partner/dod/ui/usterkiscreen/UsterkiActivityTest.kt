package pl.jalmerex.partner.dod.ui.usterkiscreen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.jalmerex.partner.dod.R

/** The new defect flow's back: one screen back, and from the categories out, cancelled. */
@RunWith(RobolectricTestRunner::class)
class UsterkiActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeDatabase(app)

    @Test
    fun backStepsToTheCategoriesThenCancels() {
        storeDefectConfig(app)
        val usterki = Robolectric.buildActivity(UsterkiActivity::class.java, Intent(app, UsterkiActivity::class.java)).setup().get()
        usterki.findViewById<RecyclerView>(R.id.grid_of_categories).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.param_item_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(usterki.findViewById(R.id.list_of_single_selection))

        usterki.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(usterki.findViewById(R.id.list_of_single_selection))
        assertNotNull(usterki.findViewById(R.id.grid_of_categories))
        usterki.onBackPressedDispatcher.onBackPressed()
        assertTrue(usterki.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(usterki).resultCode)
    }
}
