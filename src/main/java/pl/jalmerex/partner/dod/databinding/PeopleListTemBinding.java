/*
 * Wraps the people_list_tem layout, whose root view is the CheckBox itself, so bind performs no
 * lookups and exposes that one view twice, via getRoot and as peopleCheckBox.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

/**
 * A view binding class for the layout file {@code people_list_tem.xml}.
 */
public final class PeopleListTemBinding implements ViewBinding {

    @NonNull
    private final CheckBox rootView;

    /**
     * The view for the layout variable {@code peopleCheckBox}.
     */
    @NonNull
    public final CheckBox peopleCheckBox;

    private PeopleListTemBinding(@NonNull CheckBox rootView, @NonNull CheckBox peopleCheckBox) {
        this.rootView = rootView;
        this.peopleCheckBox = peopleCheckBox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static PeopleListTemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PeopleListTemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.people_list_tem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PeopleListTemBinding bind(@NonNull View rootView) {
        // The failure cases are a null view, rejected here with the message rootView, and a
        // non-CheckBox view, rejected by the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CheckBox peopleCheckBox = (CheckBox) rootView;

        return new PeopleListTemBinding((CheckBox) rootView, peopleCheckBox);
    }
}
