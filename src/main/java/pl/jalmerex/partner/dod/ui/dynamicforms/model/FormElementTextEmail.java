package pl.jalmerex.partner.dod.ui.dynamicforms.model;

/**
 * E-mail element: no state beyond the base; its type picks the row in FormAdapter.
 */
public class FormElementTextEmail extends BaseFormElement {

    public static FormElementTextEmail createInstance() {
        FormElementTextEmail formElementTextEmail = new FormElementTextEmail();
        formElementTextEmail.setType(FormElementTextEmail.TYPE_EDITTEXT_EMAIL);
        return formElementTextEmail;
    }
}
