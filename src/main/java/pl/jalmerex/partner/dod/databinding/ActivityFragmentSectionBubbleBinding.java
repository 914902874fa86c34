/*
 * Wraps the activity_fragment_section_bubble layout, binding its LinearLayout root and nine
 * required child views for later use by callers. Both inflate overloads lead to bind. bind
 * resolves the views in the order the fields are declared and checks each one before moving to the
 * next. It builds the object only if every view is present; otherwise the first missing view ends
 * binding with a NullPointerException that names its resource. The bubble text ID is read from the
 * R class in the debug subpackage, while all the other IDs come from the app's R.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

/**
 * Class that inflates activity_fragment_section_bubble content
 */
public final class ActivityFragmentSectionBubbleBinding implements ViewBinding {

    public final ImageView addSurveyButton;

    public final ConstraintLayout addSurveyLayout;

    public final TextView bubbleText;

    public final ImageView changeRouteButton;

    public final ConstraintLayout changeRouteButtonLayout;

    public final ImageView checkDodButton;

    public final ConstraintLayout checkDodLayout;

    public final ImageView exitButton;

    public final ConstraintLayout exitButtonLayout;

    /**
     * Holds the inflated root; bind casts it to LinearLayout before passing it in.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private ActivityFragmentSectionBubbleBinding(@NonNull final LinearLayout rootView, final ImageView addSurveyButton,
                                                 final ConstraintLayout addSurveyLayout, final TextView bubbleText, final ImageView changeRouteButton,
                                                 final ConstraintLayout changeRouteButtonLayout, final ImageView checkDodButton,
                                                 final ConstraintLayout checkDodLayout, final ImageView exitButton,
                                                 final ConstraintLayout exitButtonLayout) {
        this.rootView = rootView;
        this.addSurveyButton = addSurveyButton;
        this.addSurveyLayout = addSurveyLayout;
        this.bubbleText = bubbleText;
        this.changeRouteButton = changeRouteButton;
        this.changeRouteButtonLayout = changeRouteButtonLayout;
        this.checkDodButton = checkDodButton;
        this.checkDodLayout = checkDodLayout;
        this.exitButton = exitButton;
        this.exitButtonLayout = exitButtonLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentSectionBubbleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentSectionBubbleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent supplies layout params only; a true attachToParent with a null parent would call
        // addView on null.
        final View root = inflater.inflate(R.layout.activity_fragment_section_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentSectionBubbleBinding bind(@NonNull final View rootView) {
        int id;
        // A failed check breaks out of this labeled block to the shared throw below, with id still
        // holding the ID that was just tried.
        missingId:
        {
            id = R.id.add_survey_button;
            final ImageView addSurveyButton = ViewBindings.findChildViewById(rootView, id);
            if (addSurveyButton == null) {
                break missingId;
            }

            id = R.id.add_survey_layout;
            final ConstraintLayout addSurveyLayout = ViewBindings.findChildViewById(rootView, id);
            if (addSurveyLayout == null) {
                break missingId;
            }

            // This int comes from pl.jalmerex.partner.dod.debug.R, so the lookup matches only a
            // view whose ID equals the value held in that class.
            id = pl.jalmerex.partner.dod.debug.R.id.bubble_text;
            final TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
            if (bubbleText == null) {
                break missingId;
            }

            id = R.id.change_route_button;
            final ImageView changeRouteButton = ViewBindings.findChildViewById(rootView, id);
            if (changeRouteButton == null) {
                break missingId;
            }

            id = R.id.change_route_button_layout;
            final ConstraintLayout changeRouteButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeRouteButtonLayout == null) {
                break missingId;
            }

            id = R.id.check_dod_button;
            final ImageView checkDodButton = ViewBindings.findChildViewById(rootView, id);
            if (checkDodButton == null) {
                break missingId;
            }

            id = R.id.check_dod_layout;
            final ConstraintLayout checkDodLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkDodLayout == null) {
                break missingId;
            }

            id = R.id.exit_button;
            final ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.exit_button_layout;
            final ConstraintLayout exitButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (exitButtonLayout == null) {
                break missingId;
            }

            // Every lookup has passed by this point. The cast throws ClassCastException if the
            // root is any type other than LinearLayout.
            return new ActivityFragmentSectionBubbleBinding((LinearLayout) rootView, addSurveyButton, addSurveyLayout, bubbleText, changeRouteButton, changeRouteButtonLayout, checkDodButton, checkDodLayout, exitButton, exitButtonLayout);
        }
        // Example trace: if check_dod_layout is missing, the first six lookups succeed. id is then
        // set to R.id.check_dod_layout, the null check breaks out, and the message names
        // check_dod_layout.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
