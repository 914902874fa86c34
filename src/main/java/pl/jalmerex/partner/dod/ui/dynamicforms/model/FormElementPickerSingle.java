package pl.jalmerex.partner.dod.ui.dynamicforms.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice picker. selected is the index of the chosen option (-1 for none); foreignKey names
 * the parent picker that filters these options. An inspection picker (category "Przeglądy") opens
 * the inspection of additionalObject at the chosen index instead of storing a value.
 */
public class FormElementPickerSingle extends BaseFormElement {

    private Integer mSelected = -1;
    private List<String> mOptionsSelected;
    private String pickerTitle;
    private String foreignKey;
    private String category;
    private List<JSONObject> additionalObject;

    public static FormElementPickerSingle createInstance() {
        FormElementPickerSingle formElementPickerSingle = new FormElementPickerSingle();
        formElementPickerSingle.setType(FormElementPickerSingle.TYPE_PICKER_SINGLE);
        return formElementPickerSingle;
    }

    public FormElementPickerSingle setTag(int tag) {
        return (FormElementPickerSingle) super.setTag(tag);
    }
    public FormElementPickerSingle setTitle(String title) {
        return (FormElementPickerSingle) super.setTitle(title);
    }
    public FormElementPickerSingle setValue(String value) {
        return (FormElementPickerSingle) super.setValue(value);
    }
    public FormElementPickerSingle setEnabled(Boolean enabled) {
        return (FormElementPickerSingle) super.setEnabled(enabled);
    }
    public FormElementPickerSingle setOptions(List<String> options) {
        return (FormElementPickerSingle) super.setOptions(options);
    }
    public FormElementPickerSingle setSelected(Integer selected) {
        mSelected = selected;
        return this;
    }
    public FormElementPickerSingle setOptionsSelected(List<String> optionsSelected) {
        mOptionsSelected = optionsSelected;
        return this;
    }
    public FormElementPickerSingle setPickerTitle(String title) {
        pickerTitle = title;
        return this;
    }
    public FormElementPickerSingle setForeignKey(String foreignKey) {
        this.foreignKey = foreignKey;
        return this;
    }

    /**
     * Never null: the options are added to in place when the user adds a dictionary value.
     */
    public List<String> getOptions() {
        if (super.getOptions() == null) super.setOptions(new ArrayList<>());
        return super.getOptions();
    }
    public Integer getSelected() {return mSelected;}
    public List<String> getOptionsSelected() {
        return mOptionsSelected == null ? new ArrayList<>() : mOptionsSelected;
    }
    public String getPickerTitle() {return pickerTitle;}
    public String getForeignKey() {return foreignKey;}
    public String getCategory() {return category;}
    public List<JSONObject> getAdditionalObject() {return additionalObject;}
}
