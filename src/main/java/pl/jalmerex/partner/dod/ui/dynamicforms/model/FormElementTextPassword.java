package pl.jalmerex.partner.dod.ui.dynamicforms.model;

/**
 * Password element: no state beyond the base; its type picks the row in FormAdapter.
 */
public class FormElementTextPassword extends BaseFormElement {

    public static FormElementTextPassword createInstance() {
        FormElementTextPassword formElementTextPassword = new FormElementTextPassword();
        formElementTextPassword.setType(FormElementTextPassword.TYPE_EDITTEXT_PASSWORD);
        return formElementTextPassword;
    }
}
