package pl.jalmerex.partner.dod.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView

import org.json.JSONObject

import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.BaseActivity

/**
 * The information about one object of a module, opened by a tap on its marker: the module's title
 * (on the screen's first line, as the app's theme has no action bar) and one "parameter: value"
 * line for each filled parameter of the module in the object's stored data (its latest edit when
 * it has one), a picker's value by its label.
 */
class InfoBarActivity : BaseActivity() {

    companion object {
        private const val KEY_MODULE_CODE = "KEY_MODULE_CODE"
        private const val KEY_ELEMENT_ID = "KEY_ELEMENT_ID"

        fun startActivity(ctx: Context, modcode: String, elementid: String) {
            ctx.startActivity(
                Intent(ctx, InfoBarActivity::class.java)
                    .putExtra(KEY_MODULE_CODE, modcode)
                    .putExtra(KEY_ELEMENT_ID, elementid)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val modcode = intent.getStringExtra(KEY_MODULE_CODE) ?: ""
        val elementid = intent.getStringExtra(KEY_ELEMENT_ID) ?: ""
        val db = DodDatabase.getInstance(this)
        title = db.remoteConfigDao().getModuleTitleByCode(modcode)
        val moduleid = db.remoteConfigDao().getModuleIdByCode(modcode)
        val stored = elementid.toIntOrNull()?.let { db.modulesDao().getModulesDataJsonById(it, modcode) }
        val json = JSONObject(db.editedDataDao().getEditedDatabyId(elementid) ?: stored ?: "{}")
        val lines = json.keys().asSequence().mapNotNull { key ->
            val value = json.opt(key)?.toString()
            val title = db.remoteConfigDao().getParamsTooltipTitle(moduleid, key) as String?
            if (title == null || value.isNullOrBlank() || value == "null") null
            else title + ": " + ((db.remoteConfigDao().getParamValueforParam(key) as String?)?.takeIf { it.isNotBlank() }
                ?.let { BaseMapActivity.GetDescription(value, it) } ?: value)
        }
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(ScrollView(this).apply {
            addView(TextView(this@InfoBarActivity).apply {
                setPadding(padding, padding, padding, padding)
                text = (sequenceOf(this@InfoBarActivity.title) + lines).joinToString("\n")
            })
        })
    }
}
