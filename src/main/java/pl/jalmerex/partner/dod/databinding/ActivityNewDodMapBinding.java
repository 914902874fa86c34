/*
 * Wraps the activity_new_dod_map layout, whose root is a CoordinatorLayout; bind performs no child
 * lookups. The andmap field is the root itself, so andmap and getRoot return the same object.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

/**
 * Class that inflates activity_new_dod_map content
 */
public final class ActivityNewDodMapBinding implements ViewBinding {

    public final CoordinatorLayout andmap;

    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityNewDodMapBinding(@NonNull final CoordinatorLayout rootView, final CoordinatorLayout andmap) {
        this.rootView = rootView;
        this.andmap = andmap;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewDodMapBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewDodMapBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true it must be non-null
        // because addView is called on it.
        final View root = inflater.inflate(R.layout.activity_new_dod_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewDodMapBinding bind(@NonNull final View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The field and the root both come from this same cast. A root that is not a
        // CoordinatorLayout therefore throws ClassCastException here, before the constructor runs.
        final CoordinatorLayout andmap = (CoordinatorLayout) rootView;
        return new ActivityNewDodMapBinding((CoordinatorLayout) rootView, andmap);
    }
}
