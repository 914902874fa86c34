package pl.jalmerex.partner.dod.ui.dynamicforms.model;

/**
 * Single-line text element: no state beyond the base; its type picks the row in FormAdapter.
 */
public class FormElementTextSingleLine extends BaseFormElement {

    public static FormElementTextSingleLine createInstance() {
        FormElementTextSingleLine formElementTextSingleLine = new FormElementTextSingleLine();
        formElementTextSingleLine.setType(FormElementTextSingleLine.TYPE_EDITTEXT_TEXT_SINGLELINE);
        return formElementTextSingleLine;
    }
}
