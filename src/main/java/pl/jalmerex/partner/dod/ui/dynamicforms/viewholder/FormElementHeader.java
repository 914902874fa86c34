package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;

/**
 * A section title of the form: it shows the element's title and holds no value.
 */
public class FormElementHeader extends BaseViewHolder {

    private final TextView mTextViewTitle;

    public FormElementHeader(View v) {
        super(v);
        mTextViewTitle = v.findViewById(R.id.formElementTitle);
    }

    @Override
    public void bind(int position, BaseFormElement formElement, Context context) {
        mTextViewTitle.setText(formElement.getTitle());
        if (!formElement.getVisibility()) itemView.setVisibility(View.GONE);
    }
}
