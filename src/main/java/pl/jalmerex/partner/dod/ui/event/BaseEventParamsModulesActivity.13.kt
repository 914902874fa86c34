package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.os.Bundle
import co.lujun.androidtagview.TagContainerLayout
import pl.jalmerex.partner.dod.ui.BaseActivity

abstract class BaseEventParamsModulesActivity : BaseActivity(),
    DialogInterface.OnDismissListener {

    /**
     * Receives null on a fresh start and the saved bundle when the screen is recreated.
     */
    abstract fun loadDataToScreen(savedInstanceState: Bundle?)

    /**
     * These fields exist once per process and are shared by every subclass instance, not kept per
     * screen.
     */
    companion object {
        // Accessors getActivity()/setActivity() are generated for this property
        lateinit var activity: BaseEventParamsModulesActivity
        private var mTagView: TagContainerLayout? = null
        private var eventId = ""
        private var valuechecked: String = ""
        private var indexvaluechecked: Int = 0

        private val KEY_CURRENT_TAB: String = ""

        private val KEY_CHECKED: String = ""

        // Unlike the other keys this is a var, so setKEY_CAMERA_FRONT can change it at run time.
        private var KEY_CAMERA_FRONT: String = ""
        private val KEY_MODULE_TO_PERSIST: String = ""


        fun getMTagView(): TagContainerLayout? {
            return mTagView
        }

        fun setMTagView(mTagView: TagContainerLayout?) {
            // Qualified with Companion because the parameter shadows the field. Unqualified, the
            // assignment would target the read-only parameter.
            Companion.mTagView = mTagView
        }

        fun getEventId(): String {
            return eventId
        }

        fun setEventId(eventId: String) {
            Companion.eventId = eventId
        }

        fun getValuechecked(): String {
            return valuechecked
        }

        fun setValuechecked(valuechecked: String) {
            Companion.valuechecked = valuechecked
        }

        fun getIndexvaluechecked(): Int {
            return indexvaluechecked
        }

        fun setIndexvaluechecked(indexvaluechecked: Int) {
            Companion.indexvaluechecked = indexvaluechecked
        }

        fun getKEY_CURRENT_TAB(): String {
            return KEY_CURRENT_TAB
        }


        fun getKEY_CHECKED(): String {
            return KEY_CHECKED
        }

        fun getKEY_CAMERA_FRONT(): String {
            return KEY_CAMERA_FRONT
        }

        fun setKEY_CAMERA_FRONT(KEY_CAMERA_FRONT: String) {
            Companion.KEY_CAMERA_FRONT = KEY_CAMERA_FRONT
        }

        fun getKEY_MODULE_TO_PERSIST(): String {
            return KEY_MODULE_TO_PERSIST
        }

    }

}
