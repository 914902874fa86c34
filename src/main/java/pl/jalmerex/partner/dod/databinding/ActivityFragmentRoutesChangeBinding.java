/*
 * Wraps the activity_fragment_routes_change layout, which exposes no child views; the binding only
 * holds and returns the inflated ConstraintLayout root. Both inflate overloads lead to bind, which
 * does no ID lookups and only checks and casts the root.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

/**
 * Class that inflates activity_fragment_routes_change content
 */
public final class ActivityFragmentRoutesChangeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityFragmentRoutesChangeBinding(@NonNull final ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentRoutesChangeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentRoutesChangeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        final View root = inflater.inflate(R.layout.activity_fragment_routes_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentRoutesChangeBinding bind(@NonNull final View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check makes a null root fail at
        // once with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root view is not a ConstraintLayout.
        return new ActivityFragmentRoutesChangeBinding((ConstraintLayout) rootView);
    }
}
