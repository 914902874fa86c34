/*
 * Form element of type TYPE_SWITCH (11) that also holds a positive and a negative text; it mirrors
 * FormElementPhoto, delegating setters to the base class and casting their result so calls can be
 * chained.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.model;

public class FormElementSwitch extends BaseFormElement {

    private String positiveText;
    private String negativeText;


    public static FormElementSwitch createInstance() {
        FormElementSwitch formElementSwitch = new FormElementSwitch();
        formElementSwitch.setType(FormElementSwitch.TYPE_SWITCH);
        return formElementSwitch;
    }


    /**
     * The cast works because BaseFormElement.setTag returns this, which is already a
     * FormElementSwitch.
     */
    public FormElementSwitch setTag(int tag) {
        return (FormElementSwitch) super.setTag(tag);
    }
    public FormElementSwitch setType(int type) {
        return (FormElementSwitch) super.setType(type);
    }
    public FormElementSwitch setTitle(String title) {
        return (FormElementSwitch) super.setTitle(title);
    }
    public FormElementSwitch setValue(String value) {
        return (FormElementSwitch) super.setValue(value);
    }
    public FormElementSwitch setHint(String hint) {
        return (FormElementSwitch) super.setHint(hint);
    }
    public FormElementSwitch setRequired(boolean required) {
        return (FormElementSwitch) super.setRequired(required);
    }
    /**
     * Sets both texts at once; either may be null, and the getters return null before the first
     * call.
     */
    public FormElementSwitch setSwitchTexts(String posTxt, String negTxt) {
        positiveText =posTxt;
        negativeText =negTxt;
        return this;
    }

    public String getPositiveText() {return positiveText;}
    public String getNegativeText() {return negativeText;}

}
