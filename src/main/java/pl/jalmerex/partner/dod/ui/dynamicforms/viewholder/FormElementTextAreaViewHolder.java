package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.FormItemEditTextListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;

/**
 * Row for a longer text (remarks) typed in place; the text watcher stores it in the element.
 */
public class FormElementTextAreaViewHolder extends BaseViewHolder {

    public TextView mTextViewTitle;
    public TextView mEditTextValue;
    private final ConstraintLayout mContainer;

    public FormItemEditTextListener mFormCustomEditTextListener;

    public FormElementTextAreaViewHolder(View v, FormItemEditTextListener myCustomEditTextListener) {
        super(v);
        mTextViewTitle = (TextView) v.findViewById(R.id.formElementTitle);
        mEditTextValue = (TextView) v.findViewById(R.id.formElementValue);
        mContainer = (ConstraintLayout) v.findViewById(R.id.param_item_container);
        mFormCustomEditTextListener = myCustomEditTextListener;
        mEditTextValue.addTextChangedListener(myCustomEditTextListener);
        mEditTextValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
    }

    @Override
    public FormItemEditTextListener getListener() {
        return mFormCustomEditTextListener;
    }

    @Override
    public void bind(int position, BaseFormElement formElement, Context context) {
        mTextViewTitle.setText(formElement.getTitle());
        mEditTextValue.setText(formElement.getValue().equals("null") ? "" : formElement.getValue());
        mEditTextValue.setHint(formElement.getHint());
        if (formElement.getColor() != null && formElement.getColor() != 0) {
            mEditTextValue.setBackgroundColor(formElement.getColor());
        }
        if (!formElement.getVisibility()) {
            mContainer.setVisibility(View.GONE);
        }
    }
}
