/*
 * Shows one numeric form element in a recycler row and edits its value through a number-keyboard
 * dialog opened by tapping the title or the value. bind reads the element's enabled flag to put
 * the row in a locked, grey look or an editable look. It then applies the element's color, text
 * and visibility. Confirming the dialog copies its text into the value field, which fires the
 * listener attached in the constructor, and adds the element's tag to two shared collections
 * reached through Global. Cancel resets only the dialog's own text.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.FormItemEditTextListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;
import pl.jalmerex.partner.dod.ui.helpers.Global;

public class FormElementTextNumberViewHolder extends BaseViewHolder {

    public TextView mTextViewTitle;
    public TextView mEditTextValue;
    private final ConstraintLayout mContainer;

    /**
     * Set from the element on each bind; true puts the row in the locked state.
     */
    public Boolean isEnabled = true;

    public FormItemEditTextListener mFormCustomEditTextListener;

    public FormElementTextNumberViewHolder(View v, FormItemEditTextListener myCustomEditTextListener) {
        super(v);
        mTextViewTitle = (TextView) v.findViewById(R.id.formElementTitle);
        mEditTextValue = (TextView) v.findViewById(R.id.formElementValue);
        mContainer = (ConstraintLayout) v.findViewById(R.id.param_item_container);
        mFormCustomEditTextListener = myCustomEditTextListener;
        mEditTextValue.addTextChangedListener(myCustomEditTextListener);
        // Only limits the displayed lines; the numeric input type is applied to the dialog field,
        // not to this one.
        mEditTextValue.setMaxLines(1);
    }

    @Override
    public FormItemEditTextListener getListener() {
        return mFormCustomEditTextListener;
    }

    @Override
    public void bind(int position, BaseFormElement formElement, final Context context) {

        final InputMethodManager imm = (InputMethodManager)context.getSystemService (Context.INPUT_METHOD_SERVICE);

        mTextViewTitle.setText(formElement.getTitle());

        // The literal text "null" is treated like an empty value; getValue must not return null,
        // or equals throws.
        if (formElement.getValue().equals("null") || formElement.getValue().equals("")) {
            mEditTextValue.setText("");
        }

        // A true flag from the element locks the field
        isEnabled = formElement.getEnabled();

        // Each of the two branches sets clickable, enabled and colors on both views, so a recycled
        // row takes on the state of the element now bound.
        if (isEnabled){
            mEditTextValue.setClickable(false);
            mEditTextValue.setEnabled(false);
            mEditTextValue.setBackgroundColor(context.getResources().getColor(R.color.colorInactiveForms));

            mTextViewTitle.setClickable(false);
            mTextViewTitle.setEnabled(false);
            mTextViewTitle.setTextColor(context.getResources().getColor(R.color.colorInactiveButtonsMap));
        }

        if (!isEnabled){
            mEditTextValue.setClickable(true);
            mEditTextValue.setEnabled(true);
            mEditTextValue.setBackgroundColor(context.getResources().getColor(R.color.color_white));

            mTextViewTitle.setClickable(true);
            mTextViewTitle.setEnabled(true);
            mTextViewTitle.setTextColor(context.getResources().getColor(R.color.colorParamsLabels));
        }

        // Runs after the locked or white background is set, so a nonzero element color overrides
        // either.
        if (formElement.getColor() != null && formElement.getColor() != 0) {
            mEditTextValue.setBackgroundColor(formElement.getColor());
        }

        // Example: a value of "null" shows an empty field, while "42" shows "42".
        mEditTextValue.setText(formElement.getValue().equals("null") ? "" : formElement.getValue());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextValue.requestFocus();

                InputMethodManager imm = (InputMethodManager)context.getSystemService (Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditTextValue, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AppCompatEditText textinput = (AppCompatEditText) inflater.inflate(R.layout.form_element_textinput, null);
        // Only the type reported to the keyboard changes, to digits without suggestions; the
        // view's other state stays as it is.
        textinput.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The dialog field receives the raw value, without the "null" check applied to the row
        // field above.
        textinput.setText(formElement.getValue());
        textinput.setHint(formElement.getHint());

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(formElement.getTitle())
                .setView(textinput)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        imm.hideSoftInputFromWindow(textinput.getWindowToken(), 0);
                        mEditTextValue.setText(textinput.getText());
                        // Both collections must be non-null or requireNonNull throws inside the
                        // click handler. The tag is added after the row text is set, so the text
                        // watcher has already run by then.
                        Objects.requireNonNull(Global.Companion.getEditedparamid()).add(formElement.getTag());
                        Objects.requireNonNull(Global.Companion.getEditedparamsforcheck()).add(formElement.getTag());
                    }
                })
                .setNegativeButton("Anuluj", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        imm.hideSoftInputFromWindow(textinput.getWindowToken(), 0);
                        // Cancel puts the row's current text back into the dialog field, so the
                        // next show starts from what the row displays.
                        textinput.setText(mEditTextValue.getText());
                    }
                })
                .create();

        // Title and value open the same dialog instance. When the row is locked both views are
        // disabled, and a disabled view does not deliver clicks to its listener.
        mTextViewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                textinput.requestFocus();
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        mEditTextValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                textinput.requestFocus();
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });

        // Both branches set all three views, so a previously hidden holder shows again when the
        // new element is visible.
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
