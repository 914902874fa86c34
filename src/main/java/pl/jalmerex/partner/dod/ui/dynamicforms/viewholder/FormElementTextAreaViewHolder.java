/*
 * Binds a multi-line text element that is typed in place. Two watchers run on the same field: this
 * holder's own watcher records the element's tag in the global edited lists, and the shared
 * FormItemEditTextListener writes the text into the element at the position the adapter gives it.
 * bind detaches the element while it loads the stored text, so loading isn't taken for an edit.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.FormItemEditTextListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;
import pl.jalmerex.partner.dod.ui.helpers.Global;

/**
 * Row for a longer text (remarks) typed in place; the text watcher stores it in the element, and a typed
 * change records the element's tag in the two global lists, as the other text rows' OK does.
 */
public class FormElementTextAreaViewHolder extends BaseViewHolder {

    public TextView mTextViewTitle;
    public TextView mEditTextValue;
    private final ConstraintLayout mContainer;
    /**
     * Null while bind is setting the stored text, which tells the tracking watcher to ignore that
     * change.
     */
    private BaseFormElement mFormElement;

    public FormItemEditTextListener mFormCustomEditTextListener;

    public FormElementTextAreaViewHolder(View v, FormItemEditTextListener myCustomEditTextListener) {
        super(v);
        mTextViewTitle = (TextView) v.findViewById(R.id.formElementTitle);
        mEditTextValue = (TextView) v.findViewById(R.id.formElementValue);
        mContainer = (ConstraintLayout) v.findViewById(R.id.param_item_container);
        mFormCustomEditTextListener = myCustomEditTextListener;
        // Added before the FormItemEditTextListener, so it runs first and compares the typed text
        // with the value still held. If it ran second, the value would already equal the text and
        // no tag would be recorded.
        mEditTextValue.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mFormElement == null || s.toString().equals(mFormElement.getValue())) return;
                Global.Companion.getEditedparamid().add(mFormElement.getTag());
                Global.Companion.getEditedparamsforcheck().add(mFormElement.getTag());
            }
            public void afterTextChanged(Editable s) { }
        });
        // The adapter reaches this watcher through getListener to give it the row's position
        // before binding.
        mEditTextValue.addTextChangedListener(myCustomEditTextListener);
        // A plain text class with the multi-line flag, so Enter breaks the line inside the field.
        mEditTextValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    public FormItemEditTextListener getListener() {
        return mFormCustomEditTextListener;
    }

    @Override
    public void bind(int position, BaseFormElement formElement, Context context) {
        mTextViewTitle.setText(formElement.getTitle());
        // Clearing the element first makes the setText below invisible to the tracking watcher.
        // The element is then set again so that real typing is tracked.
        mFormElement = null;
        // A stored "null" is shown as an empty field.
        mEditTextValue.setText(formElement.getValue().equals("null") ? "" : formElement.getValue());
        mFormElement = formElement;
        mEditTextValue.setHint(formElement.getHint());
        // Only a non-null, non-zero colour is applied; 0 or null leaves the field's background as
        // it is.
        if (formElement.getColor() != null && formElement.getColor() != 0) {
            mEditTextValue.setBackgroundColor(formElement.getColor());
        }
        // Visibility is set both ways so a recycled row that was hidden for another element shows
        // again.
        if (!formElement.getVisibility()) {
            mContainer.setVisibility(View.GONE);
        } else {
            mContainer.setVisibility(View.VISIBLE);
        }
    }
}
