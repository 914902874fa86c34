package pl.jalmerex.partner.dod.ui.dynamicforms.model;

/**
 * Multi-line text element: no state beyond the base; its type picks the row in FormAdapter.
 */
public class FormElementTextMultiLine extends BaseFormElement {

    public static FormElementTextMultiLine createInstance() {
        FormElementTextMultiLine formElementTextMultiLine = new FormElementTextMultiLine();
        formElementTextMultiLine.setType(FormElementTextMultiLine.TYPE_EDITTEXT_TEXT_MULTILINE);
        return formElementTextMultiLine;
    }
}
