/*
 * Wraps the param_text_dialog layout, whose root is itself the EditText, so bind makes no child
 * lookups and cannot report a missing view.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

/**
 * A view binding class for the layout file {@code param_text_dialog.xml}.
 */
public final class ParamTextDialogBinding implements ViewBinding {

    /**
     * The same object as dialogData; both fields hold the root EditText.
     */
    @NonNull
    private final EditText rootView;

    /**
     * The view for the layout variable {@code dialogData}.
     */
    @NonNull
    public final EditText dialogData;

    private ParamTextDialogBinding(@NonNull EditText rootView, @NonNull EditText dialogData) {
        this.rootView = rootView;
        this.dialogData = dialogData;
    }

    @Override
    @NonNull
    public EditText getRoot() {
        return rootView;
    }

    @NonNull
    public static ParamTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParamTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.param_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParamTextDialogBinding bind(@NonNull View rootView) {
        // Rejects null explicitly with the message rootView; any non-null view that is not an
        // EditText makes the cast below throw ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        EditText dialogData = (EditText) rootView;

        return new ParamTextDialogBinding((EditText) rootView, dialogData);
    }
}
