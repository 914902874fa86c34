/*
 * Shows one phone-number form element in a recycler row with a title, a value field and a
 * container. The constructor captures the value field's background as inflated, attaches the
 * shared text watcher and requests a phone keyboard without suggestions. bind fills title, value
 * and hint, and then either applies the element color or restores that captured background. It
 * also installs a tap-to-focus handler and sets visibility. Edits are typed directly into the
 * field and reach the watcher.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.FormItemEditTextListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;

public class FormElementTextPhoneViewHolder extends BaseViewHolder {

    public TextView mTextViewTitle;
    public TextView mEditTextValue;
    private final ConstraintLayout mContainer;
    /**
     * Captured in the constructor before any bind has run, so it holds the layout's own background
     * rather than a color applied for an earlier element.
     */
    private final Drawable mDefaultValueBackground;

    public FormItemEditTextListener mFormCustomEditTextListener;

    public FormElementTextPhoneViewHolder(View v, FormItemEditTextListener myCustomEditTextListener) {
        super(v);
        mTextViewTitle = (TextView) v.findViewById(R.id.formElementTitle);
        mEditTextValue = (TextView) v.findViewById(R.id.formElementValue);
        mContainer = (ConstraintLayout) v.findViewById(R.id.param_item_container);
        mDefaultValueBackground = mEditTextValue.getBackground();
        mFormCustomEditTextListener = myCustomEditTextListener;
        mEditTextValue.addTextChangedListener(myCustomEditTextListener);
        // setRawInputType changes only the content type the keyboard sees, here the phone class,
        // and leaves the field's other state as it is.
        mEditTextValue.setRawInputType(InputType.TYPE_CLASS_PHONE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override
    public FormItemEditTextListener getListener() {
        return mFormCustomEditTextListener;
    }

    @Override
    public void bind(int position, BaseFormElement formElement, final Context context) {

        mTextViewTitle.setText(formElement.getTitle());
        mEditTextValue.setText(formElement.getValue());
        mEditTextValue.setHint(formElement.getHint());
        // A null or zero color restores the field's original background.
        if (formElement.getColor() != null && formElement.getColor() != 0) {
            mEditTextValue.setBackgroundColor(formElement.getColor());
        } else {
            mEditTextValue.setBackground(mDefaultValueBackground);
        }

        // A tap on the row focuses the value field and makes a non-forced keyboard request that
        // the input method may ignore.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextValue.requestFocus();

                InputMethodManager imm = (InputMethodManager)context.getSystemService (Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditTextValue, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        // Visibility is set in both directions on every bind, since a recycled holder may carry
        // the hidden state of a previous element.
        if (!formElement.getVisibility()){
            mEditTextValue.setVisibility(View.GONE);
            mTextViewTitle.setVisibility(View.GONE);
            mContainer.setVisibility(View.GONE);
        } else {
            mEditTextValue.setVisibility(View.VISIBLE);
            mTextViewTitle.setVisibility(View.VISIBLE);
            mContainer.setVisibility(View.VISIBLE);
        }

    }
}
