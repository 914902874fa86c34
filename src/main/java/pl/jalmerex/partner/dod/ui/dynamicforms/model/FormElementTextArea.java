/*
 * Form element preset to TYPE_EDITTEXT_AREA (12) with no data of its own; it only overrides the
 * base setters so that chained calls keep returning FormElementTextArea.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.model;

public class FormElementTextArea extends BaseFormElement {


    /**
     * setType runs right after construction, so the element starts with code 12 rather than the
     * field default 0; a later setType call can still change it.
     */
    public static FormElementTextArea createInstance() {
        FormElementTextArea formElementTextArea = new FormElementTextArea();
        formElementTextArea.setType(FormElementTextArea.TYPE_EDITTEXT_AREA);
        return formElementTextArea;
    }


    public FormElementTextArea setTag(int tag) {
        return (FormElementTextArea) super.setTag(tag);
    }
    public FormElementTextArea setType(int type) {
        return (FormElementTextArea) super.setType(type);
    }
    public FormElementTextArea setTitle(String title) {
        return (FormElementTextArea) super.setTitle(title);
    }
    public FormElementTextArea setValue(String value) {
        return (FormElementTextArea) super.setValue(value);
    }
    public FormElementTextArea setHint(String hint) {
        return (FormElementTextArea) super.setHint(hint);
    }
    public FormElementTextArea setRequired(boolean required) {
        return (FormElementTextArea) super.setRequired(required);
    }

}
