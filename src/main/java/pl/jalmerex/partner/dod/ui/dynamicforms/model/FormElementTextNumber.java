package pl.jalmerex.partner.dod.ui.dynamicforms.model;

/**
 * Number element: no state beyond the base; its type picks the row in FormAdapter.
 */
public class FormElementTextNumber extends BaseFormElement {

    public static FormElementTextNumber createInstance() {
        FormElementTextNumber formElementTextNumber = new FormElementTextNumber();
        formElementTextNumber.setType(FormElementTextNumber.TYPE_EDITTEXT_NUMBER);
        return formElementTextNumber;
    }
}
