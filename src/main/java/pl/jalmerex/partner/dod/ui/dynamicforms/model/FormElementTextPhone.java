package pl.jalmerex.partner.dod.ui.dynamicforms.model;

/**
 * Phone number element: no state beyond the base; its type picks the row in FormAdapter.
 */
public class FormElementTextPhone extends BaseFormElement {

    public static FormElementTextPhone createInstance() {
        FormElementTextPhone formElementTextPhone = new FormElementTextPhone();
        formElementTextPhone.setType(FormElementTextPhone.TYPE_EDITTEXT_PHONE);
        return formElementTextPhone;
    }
}
