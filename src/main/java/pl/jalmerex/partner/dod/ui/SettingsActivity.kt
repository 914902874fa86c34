/*
 * Shows a settings screen with three switches and a file-name prefix field, filled from the
 * default shared preferences and written back to them. The save button and the back gesture both
 * go through save(), which commits the values, passes the preferences to Global.readSettings and
 * closes the screen. prepopulateFields runs after the binding is inflated and set as content, so
 * the views exist when the stored values are put into them.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.util.Log
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import pl.jalmerex.partner.dod.databinding.SettingsActivityBinding
import pl.jalmerex.partner.dod.ui.helpers.Global

class SettingsActivity : AppCompatActivity() {
    companion object {
        /**
         * These keys are used both to read and to write the preferences, so changing a string here
         * leaves values already stored under the old key unread.
         */
        val KEY_PREF_FILE_NAME_PREFIX_SWITCH = "fname_prefix"
        val KEY_PREF_GROUP_OBJECTS_SWITCH = "group_obj"
        val KEY_PREF_TREES_BY_ROAD_SWITCH = "trees_by_road"
        val KEY_PREF_FILE_NAME_PREFIX_VALUE = "fnam_prefix_value"
    }

    private lateinit var binding: SettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = SettingsActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Filling every view from storage means an untouched screen saves back the same values it
        // loaded.
        prepopulateFields()

        binding.buttonSave.setOnClickListener{
            save()
        }

        // Going back also saves the settings and closes the screen
        onBackPressedDispatcher.addCallback(this /* lifecycle owner */) {
            // This callback takes over the back press; since save() ends with finish(), the screen
            // still closes.
            save()

        }
    }


    private fun prepopulateFields(){
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults when nothing is stored yet: prefix off, grouping on, trees by road off, prefix
        // text "M".
        binding.prefixSwitch.isChecked = sharedPref.getBoolean(KEY_PREF_FILE_NAME_PREFIX_SWITCH, false)
        binding.groupSwitch.isChecked = sharedPref.getBoolean(KEY_PREF_GROUP_OBJECTS_SWITCH, true)
        binding.treesByRoadSwitch.isChecked = sharedPref.getBoolean(KEY_PREF_TREES_BY_ROAD_SWITCH, false)
        // The elvis fallback also covers a key stored with a null string, giving "M" again.
        binding.prefixEditText.text = Editable.Factory.getInstance().newEditable(sharedPref.getString(KEY_PREF_FILE_NAME_PREFIX_VALUE, "M") ?: "M")
    }

    private fun save(){
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        with(sharedPref.edit()){
            putBoolean(KEY_PREF_FILE_NAME_PREFIX_SWITCH, binding.prefixSwitch.isChecked)
            putBoolean(KEY_PREF_GROUP_OBJECTS_SWITCH, binding.groupSwitch.isChecked)
            putBoolean(KEY_PREF_TREES_BY_ROAD_SWITCH, binding.treesByRoadSwitch.isChecked)
            putString(KEY_PREF_FILE_NAME_PREFIX_VALUE, binding.prefixEditText.text.toString())
            // commit writes synchronously, so the new values are stored before the next step runs.
            commit()
        }

        // Called after the commit so it receives preferences that already hold the saved values.
        Global.readSettings(sharedPref)
        Log.d("SAVE_SETTINGS", "save")

        finish()
    }
}
