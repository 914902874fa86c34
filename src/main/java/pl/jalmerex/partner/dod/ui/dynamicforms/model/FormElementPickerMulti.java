/*
 * Holds the state of a multiple-choice picker element, built through chained calls. createInstance
 * tags a new element with the multi-picker type. Each override passes to the base setter and casts
 * its result back, so a chain keeps this class and needs no casts. The picker title, button texts
 * and selected list live here. Tag, title, value, survey title, enabled state and options are kept
 * by the base class.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Multiple-choice picker. Its value is the chosen options joined by "; ", and optionsSelected the
 * same options as a list; the two texts label the dialog's buttons.
 */
public class FormElementPickerMulti extends BaseFormElement {

    private List<String> mOptionsSelected;
    private String pickerTitle;
    /**
     * positiveText starts as "OK" and this class has no setter for it, so the confirm button label
     * is "OK" on every instance. negativeText stays null until setNegativeText is called.
     */
    private String positiveText = "OK";
    private String negativeText;

    public static FormElementPickerMulti createInstance() {
        FormElementPickerMulti formElementPickerMulti = new FormElementPickerMulti();
        formElementPickerMulti.setType(FormElementPickerMulti.TYPE_PICKER_MULTI);
        return formElementPickerMulti;
    }

    public FormElementPickerMulti setTag(int tag) {
        return (FormElementPickerMulti) super.setTag(tag);
    }
    public FormElementPickerMulti setTitle(String title) {
        return (FormElementPickerMulti) super.setTitle(title);
    }
    public FormElementPickerMulti setValue(String value) {
        return (FormElementPickerMulti) super.setValue(value);
    }
    public FormElementPickerMulti setSurveyTitle(String s) {
        return (FormElementPickerMulti) super.setSurveyTitle(s);
    }
    public FormElementPickerMulti setEnabled(Boolean enabled) {
        return (FormElementPickerMulti) super.setEnabled(enabled);
    }
    public FormElementPickerMulti setOptions(List<String> options) {
        return (FormElementPickerMulti) super.setOptions(options);
    }
    public FormElementPickerMulti setOptionsSelected(List<String> optionsSelected) {
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through getOptionsSelected.
        mOptionsSelected = optionsSelected;
        return this;
    }
    public FormElementPickerMulti setPickerTitle(String title) {
        pickerTitle = title;
        return this;
    }
    public FormElementPickerMulti setNegativeText(String text) {
        negativeText = text;
        return this;
    }

    /**
     * Never null: the options are added to in place when the user adds a dictionary value.
     */
    public List<String> getOptions() {
        // On the first call for an element with no options, an empty list is created and stored in
        // the base. From then on every caller shares and grows that same list.
        if (super.getOptions() == null) super.setOptions(new ArrayList<>());
        return super.getOptions();
    }
    public List<String> getOptionsSelected() {
        // With nothing selected, a fresh empty list is returned and not stored, so adding to it
        // leaves the element unchanged. Once a list is set, that same list is returned.
        return mOptionsSelected == null ? new ArrayList<>() : mOptionsSelected;
    }
    public String getPickerTitle() {return pickerTitle;}
    public String getPositiveText() {return positiveText;}
    public String getNegativeText() {return negativeText;}
}
