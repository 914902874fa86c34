/*
 * Wraps one inflated free_ride_list view tree and exposes its child views as typed final fields,
 * so callers need no findViewById casts. Either inflate overload builds the tree from
 * R.layout.free_ride_list and hands the root to bind. bind looks up each required child by id in a
 * fixed order, fails on the first one absent, and only then calls the private constructor. Every
 * field is therefore non-null once an instance exists, and the root must be a LinearLayout because
 * bind casts it. Instances hold no state beyond these view references.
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

public final class FreeRideListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and as eventslistLayout, so both
   * fields point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editEventButton;

  @NonNull
  public final ConstraintLayout eeditEventButtonLayout;

  @NonNull
  public final LinearLayout eventButtonContainer;

  @NonNull
  public final ConstraintLayout eventButtonLayout;

  @NonNull
  public final TextView eventDescr;

  @NonNull
  public final LinearLayout eventDescrLayout;

  @NonNull
  public final ConstraintLayout eventLayout;

  @NonNull
  public final ConstraintLayout eventStoreLoc;

  @NonNull
  public final ImageView eventStoreLocImage;

  @NonNull
  public final LinearLayout eventslistLayout;

  @NonNull
  public final FrameLayout frameEvents;

  @NonNull
  public final ImageView galleryEventButton;

  @NonNull
  public final ConstraintLayout galleryEventButtonLayout;

  @NonNull
  public final ConstraintLayout mapEventButtonLayout;

  @NonNull
  public final ImageView removeEventButton;

  @NonNull
  public final ImageView shareEventButton;

  @NonNull
  public final ConstraintLayout shareEventButtonLayout;

  @NonNull
  public final ImageView zoomtoEventButton;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private FreeRideListBinding(@NonNull LinearLayout rootView, @NonNull ImageView editEventButton,
      @NonNull ConstraintLayout eeditEventButtonLayout,
      @NonNull LinearLayout eventButtonContainer, @NonNull ConstraintLayout eventButtonLayout,
      @NonNull TextView eventDescr, @NonNull LinearLayout eventDescrLayout,
      @NonNull ConstraintLayout eventLayout, @NonNull ConstraintLayout eventStoreLoc,
      @NonNull ImageView eventStoreLocImage, @NonNull LinearLayout eventslistLayout,
      @NonNull FrameLayout frameEvents, @NonNull ImageView galleryEventButton,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is detached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FreeRideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeRideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because LayoutInflater returns the parent rather than the inflated
    // view when it attaches, and bind needs the layout's own root; attaching is done by hand on
    // the next lines. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.free_ride_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout; it throws rather than returning a
   * partial binding if any required id is absent.
   */
  @NonNull
  public static FreeRideListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and updated before each lookup so that, after a break,
    // it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block; the return at its end is reached only when all
    // seventeen lookups succeed.
    missingId: {
      id = R.id.edit_event_button;
      ImageView editEventButton = ViewBindings.findChildViewById(rootView, id);
      if (editEventButton == null) {
        break missingId;
      }

      // This id lives in the same resource class as the layout.
      id = R.id.eedit_event_button_layout;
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

      // The root itself fills eventslistLayout rather than a child lookup; a root that is not a
      // LinearLayout fails here with a ClassCastException, not with the missing-id error below.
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

      // Hands the root over twice, as the root and as eventslistLayout.
      return new FreeRideListBinding((LinearLayout) rootView, editEventButton, eeditEventButtonLayout,
          eventButtonContainer, eventButtonLayout, eventDescr, eventDescrLayout, eventLayout,
          eventStoreLoc, eventStoreLocImage, eventslistLayout, frameEvents, galleryEventButton,
          galleryEventButtonLayout, mapEventButtonLayout, removeEventButton, shareEventButton,
          shareEventButtonLayout, zoomtoEventButton);
    }
    // Turns the numeric id into its resource name for the message; for example, if every lookup
    // before event_descr succeeds and that one fails, id still holds R.id.event_descr and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so several absent views surface one
    // run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
