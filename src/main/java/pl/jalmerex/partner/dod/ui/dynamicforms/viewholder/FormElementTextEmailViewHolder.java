/*
 * Shows one email form element in a recycler row as a title, a value field and a container, with a
 * dialog for editing the value that opens from the title. The constructor attaches the given
 * FormItemEditTextListener to the value field and sets its keyboard type once per holder. Every
 * later setText on that field reaches the listener, including the one made by the dialog's OK
 * button. bind runs for each element the holder displays: it refills text, hint and color, builds
 * a new dialog and click handlers, and then shows or hides the row.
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

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.dynamicforms.listener.FormItemEditTextListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;

public class FormElementTextEmailViewHolder extends BaseViewHolder {

    public TextView mTextViewTitle;
    public TextView mEditTextValue;
    private final ConstraintLayout mContainer;

    public FormItemEditTextListener mFormCustomEditTextListener;

    public FormElementTextEmailViewHolder(View v, FormItemEditTextListener myCustomEditTextListener) {
        super(v);
        mTextViewTitle = (TextView) v.findViewById(R.id.formElementTitle);
        mEditTextValue = (TextView) v.findViewById(R.id.formElementValue);
        mContainer = (ConstraintLayout) v.findViewById(R.id.param_item_container);
        mFormCustomEditTextListener = myCustomEditTextListener;
        // The constructor is the only place in this class that adds the watcher, so binding the
        // holder again to other elements does not stack more watchers on the field.
        mEditTextValue.addTextChangedListener(myCustomEditTextListener);
        // setRawInputType changes only the content type reported to the keyboard, here
        // email-address text with suggestions off, and leaves the field's other state as it is.
        mEditTextValue.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public FormItemEditTextListener getListener() {
        // Returns the same instance the constructor attached to this row's value field.
        return mFormCustomEditTextListener;
    }

    @Override
    public void bind(int position, BaseFormElement formElement, Context context) {

        // Kept in a final local because the dialog buttons and the title click handler below
        // capture it.
        final InputMethodManager imm = (InputMethodManager)context.getSystemService (Context.INPUT_METHOD_SERVICE);

        mTextViewTitle.setText(formElement.getTitle());
        mEditTextValue.setText(formElement.getValue());
        mEditTextValue.setHint(formElement.getHint());
        // A null or 0 color skips the call, so the field keeps whatever background it currently
        // has.
        if (formElement.getColor() != null && formElement.getColor() != 0) {
            mEditTextValue.setBackgroundColor(formElement.getColor());
        }

        // A tap anywhere on the row focuses the value field and asks for the keyboard;
        // SHOW_IMPLICIT is a non-forced request that the input method may ignore.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextValue.requestFocus();

                InputMethodManager imm = (InputMethodManager)context.getSystemService (Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditTextValue, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new input view is inflated on each bind with no parent so the dialog can take it as
        // its content; it starts from the element's value, not from the row's current text.
        final AppCompatEditText textinput = (AppCompatEditText) inflater.inflate(R.layout.form_element_textinput, null);
        textinput.setText(formElement.getValue());
        textinput.setHint(formElement.getHint());

        final AlertDialog dialog = new AlertDialog.Builder(context)
            .setTitle(formElement.getTitle())
            .setView(textinput)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                // OK copies the dialog text into the row, which fires the text-changed listener
                // attached in the constructor; cancel puts the row's text back into the dialog.
                public void onClick(DialogInterface dialog, int id) {
                    imm.hideSoftInputFromWindow(textinput.getWindowToken(), 0);
                    mEditTextValue.setText(textinput.getText());
                }
            })
            .setNegativeButton("Anuluj", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    imm.hideSoftInputFromWindow(textinput.getWindowToken(), 0);
                    textinput.setText(mEditTextValue.getText());
                }
            })
            .create();

        // requestFocus follows show so the input view already sits in the dialog window, and
        // SHOW_FORCED then raises the keyboard for it.
        mTextViewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                textinput.requestFocus();
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        });


        // Both branches set all three views, so a holder recycled from a hidden element becomes
        // visible again; GONE on the container also frees the row's layout space.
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
