package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.graphics.Color
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerDate
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerTime
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementSwitch
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextArea
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextEmail
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextMultiLine
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextNumber
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextPassword
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextPhone
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextSingleLine

abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    private lateinit var recyclerView: RecyclerView

    /**
     * Starts empty, so the wrong-type loop does nothing until this list is filled.
     */
    private var wrongDataTypeList: List<BaseFormElement> = mutableListOf()

    /**
     * Marks empty required fields and fields with a wrong data type in red
     * and shows a dialog listing them.
     */
    private fun createUserInfo(formBuilder: FormBuilder) {
        val emptyFieldsList = mutableListOf<String>()
        val wrongDataTypeFieldsList = mutableListOf<String>()
        val fields = formBuilder.invalidFormElement
        if (fields != null || wrongDataTypeList.size > 0) {

            // Runs before any field is set to red, so the marks from this call are the ones left
            // applied.
            formBuilder.resetColor()

            for (i in fields!!.indices) {
                val formElement: BaseFormElement = formBuilder.getFormElement(fields[i].tag)
                // Type codes 1 to 12 pick the element class. A code that does not match the
                // element's real class throws ClassCastException. Any other code gives null, so
                // that field is neither coloured nor listed.
                val picker: BaseFormElement? = when (formElement.type) {
                    1 -> formElement as FormElementTextSingleLine
                    2 -> formElement as FormElementTextMultiLine
                    3 -> formElement as FormElementTextNumber
                    4 -> formElement as FormElementTextEmail
                    5 -> formElement as FormElementTextPhone
                    6 -> formElement as FormElementTextPassword
                    7 -> formElement as FormElementPickerDate
                    8 -> formElement as FormElementPickerTime
                    9 -> formElement as FormElementPickerSingle
                    10 -> formElement as FormElementPickerMulti
                    11 -> formElement as FormElementSwitch
                    12 -> formElement as FormElementTextArea
                    else -> null
                }
                picker?.let {
                    // Only elements present in the adapter dataset are recoloured. indexOf finds
                    // the first equal element, and that row is the one refreshed.
                    if (formBuilder.formAdapter.dataset.contains(picker)) {
                        (formBuilder.formAdapter.dataset[formBuilder.formAdapter.dataset.indexOf(picker)] as BaseFormElement).color = Color.RED

                        Log.d(
                            "PRZEGLAD_TEST",
                            "recyclerView.adapter?.notifyItemChanged__2"
                        )

                        recyclerView.removeAllViews()
                        recyclerView.adapter?.notifyItemChanged(
                            formBuilder.formAdapter.dataset.indexOf(
                                picker
                            )
                        )
                    }
                    Log.d(
                        "KOLOROWANIE_PÓL",
                        "picker.title: ${formElement.title} na pozycji: ${formElement.position}"
                    )
                    emptyFieldsList.add(formElement.title)
                }
            }

            // Wrong-type fields are coloured the same way as empty ones but listed separately.
            // They are always listed, even when not found in the dataset.
            for (f in wrongDataTypeList.indices) {
                val picker: BaseFormElement = formBuilder.getFormElement(wrongDataTypeList[f].tag)

                if (formBuilder.formAdapter.dataset.contains(picker)) {
                    (formBuilder.formAdapter.dataset[formBuilder.formAdapter.dataset.indexOf(picker)] as BaseFormElement).color = Color.RED

                    recyclerView.removeAllViews()
                    Log.d(
                        "PRZEGLAD_TEST",
                        "recyclerView.adapter?.notifyItemChanged__1"
                    )
                    recyclerView.adapter?.notifyItemChanged(
                        formBuilder.formAdapter.dataset.indexOf(
                            picker
                        )
                    )
                }
                Log.d(
                    "KOLOROWANIE_PÓL",
                    "picker.title: ${picker.title} na pozycji: ${picker.position}"
                )
                // Each entry shows the title and the rejected value, e.g. "Age (abc)".
                wrongDataTypeFieldsList.add(
                    "${picker.title} (${picker.value})"
                )
            }
        }

        // Entries are joined with a comma and a line break, e.g. ["A", "B"] gives "A,\nB".
        val requireFields = emptyFieldsList.joinToString(separator = "," + System.lineSeparator())
        val wrongDataFields = wrongDataTypeFieldsList.joinToString(separator = "," + System.lineSeparator())

        var message = ""
        if (emptyFieldsList.size > 0) {
            message += "Wymagane parametry:${System.lineSeparator()}$requireFields"
        }
        // When only wrong-type fields exist, the message starts with a line separator.
        if (wrongDataTypeFieldsList.size > 0) {
            message += "${System.lineSeparator()}Zły format danych:${System.lineSeparator()}$wrongDataFields"
        }

        // The dialog is shown even when both lists are empty, with an empty message.
        val dialog = AlertDialog.Builder(this, R.style.ThemeDialog)
            .setTitle("Nie można zapisać obiektu.")
            .setMessage(message)
            .setPositiveButton(
                android.R.string.yes
            ) { _, _ ->
            }
            .show()
        // Looked up after show(), because the dialog's views are created when it is shown.
        val messageText = dialog.findViewById<TextView>(android.R.id.message)
        val titleText = dialog.findViewById<TextView>(android.R.id.title)

        titleText!!.textSize = 17f
        titleText.typeface = ResourcesCompat.getFont(this, R.font.jet_brains_mono_italic)

        messageText!!.setTextColor(ContextCompat.getColor(this, R.color.require_fields_text_color))
        messageText.textSize = 17f
    }
}
