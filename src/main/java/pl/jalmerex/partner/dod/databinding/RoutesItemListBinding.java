/*
 * Gives typed access to the routes_item_list layout: a ConstraintLayout root, also exposed as
 * routeFrlt, plus three TextViews and an AppCompatImageView found by ID. bind looks them up in
 * field order and uses the root directly for routeFrlt. It either returns the finished binding or
 * throws with the name of the first missing view.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

/**
 * A view binding class for the layout file {@code routes_item_list.xml}.
 */
public final class RoutesItemListBinding implements ViewBinding {

    /**
     * Same object as routeFrlt; bind requires the view it gets to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view for the layout variable {@code company}.
     */
    @NonNull
    public final TextView company;

    /**
     * The view for the layout variable {@code logo}.
     */
    @NonNull
    public final AppCompatImageView logo;

    /**
     * The view for the layout variable {@code phrase}.
     */
    @NonNull
    public final TextView phrase;

    /**
     * The view for the layout variable {@code routeFrlt}.
     */
    @NonNull
    public final ConstraintLayout routeFrlt;

    /**
     * The view for the layout variable {@code street}.
     */
    @NonNull
    public final TextView street;

    private RoutesItemListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView company,
            @NonNull AppCompatImageView logo, @NonNull TextView phrase,
            @NonNull ConstraintLayout routeFrlt, @NonNull TextView street) {
        this.rootView = rootView;
        this.company = company;
        this.logo = logo;
        this.phrase = phrase;
        this.routeFrlt = routeFrlt;
        this.street = street;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoutesItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoutesItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent for the addView call; attachToRoot stays
        // false so the layout root, not parent, reaches bind.
        View root = inflater.inflate(R.layout.routes_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoutesItemListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.company;
            TextView company = ViewBindings.findChildViewById(rootView, id);
            if (company == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.phrase;
            TextView phrase = ViewBindings.findChildViewById(rootView, id);
            if (phrase == null) {
                break missingId;
            }

            // The root itself becomes routeFrlt, so this step cannot fail and leaves id untouched;
            // the street lookup reassigns id before it could be reported.
            ConstraintLayout routeFrlt = (ConstraintLayout) rootView;

            // Example: if street is missing, company, logo and phrase have already been found, id
            // holds R.id.street, and the exception names street.
            id = R.id.street;
            TextView street = ViewBindings.findChildViewById(rootView, id);
            if (street == null) {
                break missingId;
            }

            return new RoutesItemListBinding((ConstraintLayout) rootView, company, logo, phrase,
                    routeFrlt, street);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
