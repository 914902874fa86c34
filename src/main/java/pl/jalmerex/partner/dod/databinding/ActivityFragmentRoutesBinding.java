/*
 * Wraps the activity_fragment_routes layout: it inflates the layout or takes an existing root,
 * then exposes the LinearLayout root and its required views as final fields, so callers need no
 * findViewById calls. Both inflate overloads lead to bind. bind looks up each required view by ID
 * in a fixed order and builds the object through the private constructor only when every lookup
 * succeeds. The first missing view stops binding with a NullPointerException that names that
 * view's resource. infoLt is not looked up: it is the root itself, so infoLt and getRoot return
 * the same LinearLayout.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.scrollbar.view.ScrollRecyclerView;

/**
 * Class that inflates activity_fragment_routes content
 */
public final class ActivityFragmentRoutesBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView changeRouteButton;

    public final ConstraintLayout changeRouteButtonLayout;

    public final ImageView checkDodButton;

    public final ConstraintLayout checkDodLayout;

    public final ImageView exitButton;

    public final ConstraintLayout exitButtonLayout;

    public final LinearLayout infoLt;

    public final ScrollRecyclerView routeList;

    public final EditText searchForNameFr;

    /**
     * The constructor only stores references. bind has already checked that each one is non-null,
     * and the constructor is private, so bind is the only way to create an instance.
     */
    private ActivityFragmentRoutesBinding(final LinearLayout rootView, final ImageView changeRouteButton1, final ConstraintLayout changeRouteButtonLayout1, final ImageView checkDodButton1, final ConstraintLayout checkDodLayout1, final ImageView exitButton1, final ConstraintLayout exitButtonLayout1, final LinearLayout infoLt1, final ScrollRecyclerView routeList, final EditText searchForNameFr) {
        this.rootView = rootView;
        this.changeRouteButton = changeRouteButton1;
        this.changeRouteButtonLayout = changeRouteButtonLayout1;
        this.checkDodButton = checkDodButton1;
        this.checkDodLayout = checkDodLayout1;
        this.exitButton = exitButton1;
        this.exitButtonLayout = exitButtonLayout1;
        this.infoLt = infoLt1;
        this.routeList = routeList;
        this.searchForNameFr = searchForNameFr;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentRoutesBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentRoutesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container, while false
        // delays attaching. When attachToParent is true, parent must be non-null because addView
        // is then called on it.
        final View root = inflater.inflate(R.layout.activity_fragment_routes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentRoutesBinding bind(@NonNull final View rootView) {
        int id;
        // Any failed lookup can break out of this labeled block to the shared error code below. At
        // that point id still holds the ID of the last lookup tried, which is the one that failed.
        missingId:
        {
            id = R.id.change_route_button;
            final ImageView changeRouteButton1 = ViewBindings.findChildViewById(rootView, id);
            if (changeRouteButton1 == null) {
                break missingId;
            }

            id = R.id.change_route_button_layout;
            final ConstraintLayout changeRouteButtonLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (changeRouteButtonLayout1 == null) {
                break missingId;
            }

            id = R.id.check_dod_button;
            final ImageView checkDodButton1 = ViewBindings.findChildViewById(rootView, id);
            if (checkDodButton1 == null) {
                break missingId;
            }

            id = R.id.check_dod_layout;
            final ConstraintLayout checkDodLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (checkDodLayout1 == null) {
                break missingId;
            }

            id = R.id.exit_button;
            final ImageView exitButton1 = ViewBindings.findChildViewById(rootView, id);
            if (exitButton1 == null) {
                break missingId;
            }

            id = R.id.exit_button_layout;
            final ConstraintLayout exitButtonLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (exitButtonLayout1 == null) {
                break missingId;
            }

            // infoLt is not searched for; the root itself is cast here. A root that is not a
            // LinearLayout throws ClassCastException at this line.
            final LinearLayout infoLt1 = (LinearLayout) rootView;

            id = R.id.route_list;
            final ScrollRecyclerView routeList = ViewBindings.findChildViewById(rootView, id);
            if (routeList == null) {
                break missingId;
            }

            id = R.id.search_for_name_fr;
            final EditText searchForNameFr = ViewBindings.findChildViewById(rootView, id);
            if (searchForNameFr == null) {
                break missingId;
            }

            // Reached only after all eight lookups above returned non-null views.
            return new ActivityFragmentRoutesBinding((LinearLayout) rootView, changeRouteButton1, changeRouteButtonLayout1, checkDodButton1, checkDodLayout1, exitButton1, exitButtonLayout1, infoLt1, routeList, searchForNameFr);
        }
        // Example: if route_list is absent, the six lookups before it succeed and id still equals
        // R.id.route_list. getResourceName then gives a name of the form package:id/route_list,
        // and the message names that view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
