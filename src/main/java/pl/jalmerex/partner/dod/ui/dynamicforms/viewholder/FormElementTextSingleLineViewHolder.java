/*
 * Shows one single-line text form element in a recycler row and edits its value through a dialog
 * opened from the title or the value. The constructor records the value field's background and the
 * title's text colors, so an unlocked bind can restore them after a locked bind greyed the row.
 * bind maps a stored "null" or empty value to a blank field, applies the locked or unlocked look
 * and an optional element color, then builds the dialog. OK copies the text back, which fires the
 * constructor's text watcher, and records the element's tag in two shared collections reached
 * through Global.
 */
package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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

public class FormElementTextSingleLineViewHolder extends BaseViewHolder {

    public TextView mTextViewTitle;
    public TextView mEditTextValue;
    private final ConstraintLayout mContainer;
    /**
     * Kept as a ConstantState rather than a Drawable so each unlocked bind can create its own
     * drawable with newDrawable; null when the field had no background.
     */
    private final Drawable.ConstantState mValueBackgroundState;
    /**
     * The title's colors as inflated, used to undo the grey text of the locked state.
     */
    private final ColorStateList mTitleTextColors;

    public FormItemEditTextListener mFormCustomEditTextListener;

    /**
     * Updated from the element on every bind; true selects the locked state.
     */
    public Boolean isEnabled = true;

    public FormElementTextSingleLineViewHolder(View v, FormItemEditTextListener myCustomEditTextListener) {
        super(v);
        mTextViewTitle = (TextView) v.findViewById(R.id.formElementTitle);
        mEditTextValue = (TextView) v.findViewById(R.id.formElementValue);
        mContainer = (ConstraintLayout) v.findViewById(R.id.param_item_container);
        Drawable valueBackground = mEditTextValue.getBackground();
        // Read before any bind can change the background, so the snapshot is the layout's
        // original.
        mValueBackgroundState = valueBackground != null ? valueBackground.getConstantState() : null;
        mTitleTextColors = mTextViewTitle.getTextColors();
        mFormCustomEditTextListener = myCustomEditTextListener;
        mEditTextValue.addTextChangedListener(myCustomEditTextListener);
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
        // Example: "null" and "" both give an empty field, and "abc" is shown as is; getValue must
        // not return null here.
        if (formElement.getValue().equals("null") || formElement.getValue().equals("")) {
            mEditTextValue.setText("");
        }else{
            mEditTextValue.setText(formElement.getValue());
        }

        // A true flag from the element locks the field
        isEnabled = formElement.getEnabled();

        // A locked bind applies the locked state. An unlocked bind restores the enabled state and
        // the default colors.
        if (isEnabled){
            mEditTextValue.setClickable(false);
            mEditTextValue.setEnabled(false);
            mEditTextValue.setBackgroundColor(context.getResources().getColor(R.color.colorInactiveForms));

            mTextViewTitle.setClickable(false);
            mTextViewTitle.setEnabled(false);
            mTextViewTitle.setTextColor(context.getResources().getColor(R.color.colorInactiveButtonsMap));
        } else {
            mEditTextValue.setClickable(true);
            mEditTextValue.setEnabled(true);
            // Each unlocked bind gets a fresh drawable from the recorded state; when none was
            // recorded, the background is cleared.
            mEditTextValue.setBackground(mValueBackgroundState != null ? mValueBackgroundState.newDrawable() : null);

            mTextViewTitle.setClickable(true);
            mTextViewTitle.setEnabled(true);
            mTextViewTitle.setTextColor(mTitleTextColors);
        }

        // Runs after the locked or unlocked background, so a nonzero element color overrides
        // either one.
        if (formElement.getColor() != null && formElement.getColor() != 0) {
            mEditTextValue.setBackgroundColor(formElement.getColor());
        }

        mEditTextValue.getText();

        mEditTextValue.setHint(formElement.getHint());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditTextValue.requestFocus();

                InputMethodManager imm = (InputMethodManager)context.getSystemService (Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditTextValue, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new parentless input view is inflated on each bind to serve as the dialog's content.
        final AppCompatEditText textinput = (AppCompatEditText) inflater.inflate(R.layout.form_element_textinput, null);
        // Applies the same "null" and empty mapping as the row field, so the dialog opens with
        // matching text.
        if (formElement.getValue().equals("null") || formElement.getValue().equals("")) {
            textinput.setText("");
        }else {
            textinput.setText(formElement.getValue());
        }
        textinput.setHint(formElement.getHint());

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(formElement.getTitle())
                .setView(textinput)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
            // Order matters here: the keyboard is hidden and the row text set, which fires the
            // watcher, before the tag is added to both collections. A null collection makes
            // requireNonNull throw.
            imm.hideSoftInputFromWindow(textinput.getWindowToken(), 0);
            mEditTextValue.setText(textinput.getText());

            Objects.requireNonNull(Global.Companion.getEditedparamid()).add(formElement.getTag());

            Objects.requireNonNull(Global.Companion.getEditedparamsforcheck()).add(formElement.getTag());
                    }
                })
                .setNegativeButton("Anuluj", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        imm.hideSoftInputFromWindow(textinput.getWindowToken(), 0);
                        // Cancel writes the element's bound value back into the row field, with
                        // "null" shown as blank; this setText also fires the text watcher.
                        mEditTextValue.setText(formElement.getValue().equals("null") ? "" : formElement.getValue());
                    }
                })
                .create();

       // Title and value open the same dialog. While the row is locked both views are disabled,
       // and disabled views do not deliver clicks to these listeners.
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

        // Both branches set all three views, so a holder recycled from a hidden element becomes
        // visible again; GONE on the container also frees the row's space.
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
