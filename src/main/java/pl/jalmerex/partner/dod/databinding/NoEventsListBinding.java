/*
 * Gives typed access to the views of the no_events_list layout. These are a LinearLayout root and
 * seventeen child views found by ID: image buttons, a description TextView, a FrameLayout and
 * several ConstraintLayout and LinearLayout containers. Both inflate overloads inflate the layout
 * and pass its root to bind, which can also be called on a view inflated elsewhere. bind searches
 * for the children in a fixed order. It either hands all of them to the private constructor or
 * throws at the first one it cannot find, so a caller never gets an object with a missing view.
 * All fields are final and assigned once in the constructor.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * A view binding class for the layout file {@code no_events_list.xml}.
 */
public final class NoEventsListBinding implements ViewBinding {

    /**
     * The view bind was given, held as a LinearLayout. getRoot returns it, and the public
     * eventslistLayout field refers to this same object, because bind assigns the root itself to
     * that field instead of searching for it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view for the layout variable {@code editEventButton}.
     */
    @NonNull
    public final ImageView editEventButton;

    /**
     * The view for the layout variable {@code eeditEventButtonLayout}.
     */
    @NonNull
    public final ConstraintLayout eeditEventButtonLayout;

    /**
     * The view for the layout variable {@code eventButtonContainer}.
     */
    @NonNull
    public final LinearLayout eventButtonContainer;

    /**
     * The view for the layout variable {@code eventButtonLayout}.
     */
    @NonNull
    public final ConstraintLayout eventButtonLayout;

    /**
     * The view for the layout variable {@code eventDescr}.
     */
    @NonNull
    public final TextView eventDescr;

    /**
     * The view for the layout variable {@code eventDescrLayout}.
     */
    @NonNull
    public final LinearLayout eventDescrLayout;

    /**
     * The view for the layout variable {@code eventLayout}.
     */
    @NonNull
    public final ConstraintLayout eventLayout;

    /**
     * The view for the layout variable {@code eventStoreLoc}.
     */
    @NonNull
    public final ConstraintLayout eventStoreLoc;

    /**
     * The view for the layout variable {@code eventStoreLocImage}.
     */
    @NonNull
    public final ImageView eventStoreLocImage;

    /**
     * The view for the layout variable {@code eventslistLayout}.
     */
    @NonNull
    public final LinearLayout eventslistLayout;

    /**
     * The view for the layout variable {@code frameEvents}.
     */
    @NonNull
    public final FrameLayout frameEvents;

    /**
     * The view for the layout variable {@code galleryEventButton}.
     */
    @NonNull
    public final ImageView galleryEventButton;

    /**
     * The view for the layout variable {@code galleryEventButtonLayout}.
     */
    @NonNull
    public final ConstraintLayout galleryEventButtonLayout;

    /**
     * The view for the layout variable {@code mapEventButtonLayout}.
     */
    @NonNull
    public final ConstraintLayout mapEventButtonLayout;

    /**
     * The view for the layout variable {@code removeEventButton}.
     */
    @NonNull
    public final ImageView removeEventButton;

    /**
     * The view for the layout variable {@code shareEventButton}.
     */
    @NonNull
    public final ImageView shareEventButton;

    /**
     * The view for the layout variable {@code shareEventButtonLayout}.
     */
    @NonNull
    public final ConstraintLayout shareEventButtonLayout;

    /**
     * The view for the layout variable {@code zoomtoEventButton}.
     */
    @NonNull
    public final ImageView zoomtoEventButton;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null; the constructor itself does no checking and only stores the references.
     */
    private NoEventsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView editEventButton,
            @NonNull ConstraintLayout eeditEventButtonLayout,
            @NonNull LinearLayout eventButtonContainer,
            @NonNull ConstraintLayout eventButtonLayout, @NonNull TextView eventDescr,
            @NonNull LinearLayout eventDescrLayout, @NonNull ConstraintLayout eventLayout,
            @NonNull ConstraintLayout eventStoreLoc, @NonNull ImageView eventStoreLocImage,
            @NonNull LinearLayout eventslistLayout, @NonNull FrameLayout frameEvents,
            @NonNull ImageView galleryEventButton,
            @NonNull ConstraintLayout galleryEventButtonLayout,
            @NonNull ConstraintLayout mapEventButtonLayout, @NonNull ImageView removeEventButton,
            @NonNull ImageView shareEventButton, @NonNull ConstraintLayout shareEventButtonLayout,
            @NonNull ImageView zoomtoEventButton) {
        this.rootView = rootView;
        this.editEventButton = editEventButton;
        this.eeditEventButtonLayout = eeditEventButtonLayout;
        this.eventButtonContainer = eventButtonContainer;
        this.eventButtonLayout = eventButtonLayout;
        this.eventDescr = eventDescr;
        this.eventDescrLayout = eventDescrLayout;
        this.eventLayout = eventLayout;
        this.eventStoreLoc = eventStoreLoc;
        this.eventStoreLocImage = eventStoreLocImage;
        this.eventslistLayout = eventslistLayout;
        this.frameEvents = frameEvents;
        this.galleryEventButton = galleryEventButton;
        this.galleryEventButtonLayout = galleryEventButtonLayout;
        this.mapEventButtonLayout = mapEventButtonLayout;
        this.removeEventButton = removeEventButton;
        this.shareEventButton = shareEventButton;
        this.shareEventButtonLayout = shareEventButtonLayout;
        this.zoomtoEventButton = zoomtoEventButton;
    }

    /**
     * Satisfies ViewBinding with a LinearLayout return type, so callers can use LinearLayout
     * methods without casting; the result is the same object as eventslistLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The inflater then has no parent to build layout
     * params for the root from, and the caller must add getRoot() to a container itself before the
     * view can appear.
     */
    @NonNull
    public static NoEventsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so it can build layout params for the root, but with
     * attachToRoot false. With true, the inflater would return parent instead of the layout root,
     * and bind would then search the wrong view. Attaching, if requested, is done by hand with
     * addView, so a true flag with a null parent throws there.
     */
    @NonNull
    public static NoEventsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_events_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required child is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Searches under rootView for each required child in field order and stops at the first one
     * not found, leaving later IDs unsearched. rootView must be a LinearLayout, since it is cast
     * to one for both the root and eventslistLayout; any other class makes the cast throw
     * ClassCastException.
     */
    @NonNull
    public static NoEventsListBinding bind(@NonNull View rootView) {
        // Set to each ID just before its lookup, so after a break it still holds the ID of the
        // view that was not found, which the error path turns into a name.
        int id;
        // Any break out of this labeled block skips the return and falls through to the exception
        // below; reaching the return requires every lookup to succeed.
        missingId: {
            id = R.id.edit_event_button;
            ImageView editEventButton = ViewBindings.findChildViewById(rootView, id);
            if (editEventButton == null) {
                break missingId;
            }

            // This ID comes from pl.jalmerex.partner.dod.debug.R instead of
            // pl.jalmerex.partner.dod.R, so that class must define it.
            id = pl.jalmerex.partner.dod.debug.R.id.eedit_event_button_layout;
            ConstraintLayout eeditEventButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (eeditEventButtonLayout == null) {
                break missingId;
            }

            id = R.id.event_button_container;
            LinearLayout eventButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (eventButtonContainer == null) {
                break missingId;
            }

            id = R.id.event_button_layout;
            ConstraintLayout eventButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventButtonLayout == null) {
                break missingId;
            }

            id = R.id.event_descr;
            TextView eventDescr = ViewBindings.findChildViewById(rootView, id);
            if (eventDescr == null) {
                break missingId;
            }

            id = R.id.event_descr_layout;
            LinearLayout eventDescrLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventDescrLayout == null) {
                break missingId;
            }

            id = R.id.event_layout;
            ConstraintLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventLayout == null) {
                break missingId;
            }

            id = R.id.event_store_loc;
            ConstraintLayout eventStoreLoc = ViewBindings.findChildViewById(rootView, id);
            if (eventStoreLoc == null) {
                break missingId;
            }

            id = R.id.event_store_loc_image;
            ImageView eventStoreLocImage = ViewBindings.findChildViewById(rootView, id);
            if (eventStoreLocImage == null) {
                break missingId;
            }

            // No search here: the root itself is used as eventslistLayout, so this step cannot
            // fail and id keeps the previous ID until the next lookup reassigns it.
            LinearLayout eventslistLayout = (LinearLayout) rootView;

            id = R.id.frame_events;
            FrameLayout frameEvents = ViewBindings.findChildViewById(rootView, id);
            if (frameEvents == null) {
                break missingId;
            }

            id = R.id.gallery_event_button;
            ImageView galleryEventButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryEventButton == null) {
                break missingId;
            }

            id = R.id.gallery_event_button_layout;
            ConstraintLayout galleryEventButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (galleryEventButtonLayout == null) {
                break missingId;
            }

            id = R.id.map_event_button_layout;
            ConstraintLayout mapEventButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapEventButtonLayout == null) {
                break missingId;
            }

            id = R.id.remove_event_button;
            ImageView removeEventButton = ViewBindings.findChildViewById(rootView, id);
            if (removeEventButton == null) {
                break missingId;
            }

            id = R.id.share_event_button;
            ImageView shareEventButton = ViewBindings.findChildViewById(rootView, id);
            if (shareEventButton == null) {
                break missingId;
            }

            id = R.id.share_event_button_layout;
            ConstraintLayout shareEventButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareEventButtonLayout == null) {
                break missingId;
            }

            id = R.id.zoomto_event_button;
            ImageView zoomtoEventButton = ViewBindings.findChildViewById(rootView, id);
            if (zoomtoEventButton == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once through eventslistLayout, so
            // both references point to one view.
            return new NoEventsListBinding((LinearLayout) rootView, editEventButton,
                    eeditEventButtonLayout, eventButtonContainer, eventButtonLayout, eventDescr,
                    eventDescrLayout, eventLayout, eventStoreLoc, eventStoreLocImage, eventslistLayout,
                    frameEvents, galleryEventButton, galleryEventButtonLayout,
                    mapEventButtonLayout, removeEventButton, shareEventButton,
                    shareEventButtonLayout, zoomtoEventButton);
        }
        // Example: if event_descr is absent, id still holds R.id.event_descr after the break.
        // getResourceName turns it into the full package:type/entry name, and the message names
        // that view. The four lookups before it succeeded and the rest never ran. getResourceName
        // throws Resources.NotFoundException if the ID has no entry in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws a NullPointerException carrying the resource name rather than returning null, so
        // neither bind nor the inflate methods ever return a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
