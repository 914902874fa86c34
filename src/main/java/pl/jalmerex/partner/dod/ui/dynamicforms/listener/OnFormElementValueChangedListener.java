/*
 * Callback that hands a listener the form element whose value changed, typed as the base element
 * so any subclass can be passed.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.listener;

import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;

public interface OnFormElementValueChangedListener {
    void onValueChanged(BaseFormElement formElement);
}
