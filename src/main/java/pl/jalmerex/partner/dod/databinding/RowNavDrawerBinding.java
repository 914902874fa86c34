/*
 * Gives typed access to the row_nav_drawer layout: a LinearLayout root holding an ImageView and a
 * TextView found by ID. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the icon and then the title and either builds the binding or throws, naming the first
 * one missing.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

/**
 * A view binding class for the layout file {@code row_nav_drawer.xml}.
 */
public final class RowNavDrawerBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another class
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view for the layout variable {@code navigationIcon}.
     */
    @NonNull
    public final ImageView navigationIcon;

    /**
     * The view for the layout variable {@code navigationTitle}.
     */
    @NonNull
    public final TextView navigationTitle;

    private RowNavDrawerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView navigationIcon, @NonNull TextView navigationTitle) {
        this.rootView = rootView;
        this.navigationIcon = navigationIcon;
        this.navigationTitle = navigationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null since addView is called on it;
        // attachToRoot false keeps the returned view the layout root that bind searches.
        View root = inflater.inflate(R.layout.row_nav_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both IDs are taken from pl.jalmerex.partner.dod.debug.R, not the R imported above. The
     * lookups still search only under rootView.
     */
    @NonNull
    public static RowNavDrawerBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the error path can name it. For example, if
        // navigation_title is missing, the icon was already found and the message carries the
        // title's resource name from rootView's resources.
        int id;
        missingId: {
            id = pl.jalmerex.partner.dod.debug.R.id.navigation_icon;
            ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
            if (navigationIcon == null) {
                break missingId;
            }

            id = pl.jalmerex.partner.dod.debug.R.id.navigation_title;
            TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
            if (navigationTitle == null) {
                break missingId;
            }

            return new RowNavDrawerBinding((LinearLayout) rootView, navigationIcon,
                    navigationTitle);
        }
        // getResourceName throws Resources.NotFoundException if the ID is not in rootView's
        // resources, so that exception would surface instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
