/*
 * Form element of type TYPE_PHOTO (99) that adds a pair of texts stored together by
 * setSwitchTexts; its setters delegate to BaseFormElement and cast the returned object back to
 * this class so chains keep the narrower type.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.model;

public class FormElementPhoto extends BaseFormElement {

    private String positiveText;
    private String negativeText;


    public static FormElementPhoto createInstance() {
        FormElementPhoto formElementPhoto = new FormElementPhoto();
        formElementPhoto.setType(FormElementPhoto.TYPE_PHOTO);
        return formElementPhoto;
    }


    /**
     * The cast cannot fail because the base setter returns this same object.
     */
    public FormElementPhoto setTag(int tag) {
        return (FormElementPhoto) super.setTag(tag);
    }
    public FormElementPhoto setType(int type) {
        return (FormElementPhoto) super.setType(type);
    }
    public FormElementPhoto setTitle(String title) {
        return (FormElementPhoto) super.setTitle(title);
    }
    public FormElementPhoto setValue(String value) {
        return (FormElementPhoto) super.setValue(value);
    }
    public FormElementPhoto setHint(String hint) {
        return (FormElementPhoto) super.setHint(hint);
    }
    public FormElementPhoto setRequired(boolean required) {
        return (FormElementPhoto) super.setRequired(required);
    }
    /**
     * Both texts are replaced in one call; until it runs, both getters return null.
     */
    public FormElementPhoto setSwitchTexts(String posTxt, String negTxt) {
        positiveText =posTxt;
        negativeText =negTxt;
        return this;
    }

    public String getPositiveText() {return positiveText;}
    public String getNegativeText() {return negativeText;}
}
