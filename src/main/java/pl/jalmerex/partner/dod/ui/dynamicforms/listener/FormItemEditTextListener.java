package pl.jalmerex.partner.dod.ui.dynamicforms.listener;

import android.text.Editable;
import android.text.TextWatcher;

import pl.jalmerex.partner.dod.ui.dynamicforms.adapter.FormAdapter;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;

/**
 * Writes the typed text of a text row into its element. The adapter gives the row's position
 * before each bind; the value-change listener hears only a real change, so binding a row (which
 * sets the stored text) reports nothing.
 */
public class FormItemEditTextListener implements TextWatcher {

    private final FormAdapter mFormAdapter;
    private int mPosition;

    public FormItemEditTextListener(FormAdapter formAdapter) {
        mFormAdapter = formAdapter;
    }

    public void updatePosition(int position) {
        mPosition = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mPosition < 0 || mPosition >= mFormAdapter.getItemCount()) return;
        BaseFormElement formElement = mFormAdapter.getValueAtIndex(mPosition);
        if (formElement.getValue().equals(s.toString())) return;
        formElement.setValue(s.toString());
        if (mFormAdapter.getValueChangeListener() != null)
            mFormAdapter.getValueChangeListener().onValueChanged(formElement);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
