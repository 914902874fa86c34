package pl.jalmerex.partner.dod.ui.dynamicforms.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.jalmerex.partner.dod.ui.dynamicforms.listener.FormItemEditTextListener;
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement;

/**
 * One row of the dynamic form. FormAdapter binds it to its element, hands the text rows their
 * position through getListener, marks invalid rows with setView_AZ and sets switch rows through
 * updateSwitchValue; a row type overrides only what it has.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, BaseFormElement formElement, Context context);

    /**
     * The text watcher of a text row; other rows have none.
     */
    public FormItemEditTextListener getListener() {
        return null;
    }

    public String getTypId() {
        return "";
    }

    /**
     * Colours the row; 0 clears it.
     */
    public void setView_AZ(int color) {
        setBackgroundColor(color);
    }

    public void setBackgroundColor(int color) {
        itemView.setBackgroundColor(color);
    }

    public void updateSwitchValue(int position, String value) {
    }
}
