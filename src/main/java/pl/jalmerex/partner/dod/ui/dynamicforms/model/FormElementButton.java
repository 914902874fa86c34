/*
 * Picker-style form element that keeps its own option list, selection, enabled flag, picker title,
 * foreign key and type id. Because these fields are private here and the base class keeps separate
 * private fields with some of the same names, the overrides route setOptions, setEnabled, setTypId
 * and their getters to this class's copies, while the base copies stay unset; toString, defined in
 * the base, therefore prints mTypId as null for a button. Inherited setters are overridden only to
 * return this type for chaining.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.model;

import java.util.ArrayList;
import java.util.List;

import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem;

//------------- PICKERS ------------------------------------------------------------------------//
public class FormElementButton extends BaseFormElement {

    /**
     * Separate from the same-named private fields in BaseFormElement; values set through this
     * class never reach the base copies.
     */
    private List<String> mOptions;
    private Boolean mEnabled;
    /**
     * Null until setSelected is called; getSelected returns it as is, so callers must handle null.
     */
    private Integer mSelectedval;
    private List<String> mOptionsSelected;
    private String pickerTitle;
    private String foreignKey;
    private List<TextViewItem> itemsList;
    private String mTypId;


    /**
     * The new element's type is TYPE_HEADER (0), not one of the picker codes; setType can change
     * it after creation.
     */
    public static FormElementButton createInstance() {
        FormElementButton formElementEditText = new FormElementButton();
        formElementEditText.setType(FormElementButton.TYPE_HEADER);
        return formElementEditText;
    }

    public FormElementButton setTag(int tag) {
        return (FormElementButton) super.setTag(tag);
    }
    public FormElementButton setType(int type) {
        return (FormElementButton) super.setType(type);
    }
    public FormElementButton setTitle(String title) {
        return (FormElementButton) super.setTitle(title);
    }
    public FormElementButton setValue(String value) {
        FormElementButton frm =(FormElementButton) super.setValue(value);
        return frm;
    }
    public FormElementButton setHint(String hint) {
        return (FormElementButton) super.setHint(hint);
    }
    /**
     * Takes a boxed Boolean and so overloads rather than overrides the base setRequired(boolean);
     * passing null throws NullPointerException when it is unboxed for the call.
     */
    public FormElementButton setRequired(Boolean required) {
        return (FormElementButton) super.setRequired(required);
    }
    public FormElementButton setOptions(List<String> options) {
        this.mOptions = options;
        return this;
    }
    public FormElementButton setEnabled(Boolean enabled){
        this.mEnabled = enabled;
        return this;
    }
    public FormElementButton setSelected(Integer selectedval){
        this.mSelectedval = selectedval;
        return this;
    }
    public FormElementButton setOptionsSelected (List<String> options){
        this.mOptionsSelected = options;
        return this;
    }
    public FormElementButton setPickerTitle(String title){
        this.pickerTitle = title;
        return this;
    }

    /**
     * Returns a fresh empty list when unset, so items added to that result are not stored in the
     * element.
     */
    public List<String> getOptions() {
        return mOptions == null ? new ArrayList<>() : mOptions;
    }
    public List<String> getOptionsSelected() {
        return mOptionsSelected == null ? new ArrayList<>() : mOptionsSelected;
    }
    public Integer getSelected() { return mSelectedval;}
    public boolean getEnabled(){
        return mEnabled == null || mEnabled;
    }
    public String getPickerTitle(){return pickerTitle;}
    public String getForeignKey(){return foreignKey;}
    public String getTypId() {return mTypId;}
    public List<TextViewItem> getItemsList() {return itemsList;}

    public FormElementButton setTypId(String typId){
        mTypId = typId;
        return this;
    }
    public FormElementButton setForeignKey(String foreignKey){
        this.foreignKey = foreignKey;
        return this;
    }


}
