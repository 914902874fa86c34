/*
 * Binds the marker_bubble layout, whose root is a LinearLayout, to nineteen typed view fields.
 * inflate builds the tree and passes its root to bind, which looks up eighteen descendants in a
 * fixed order and reuses the root itself as bubbleLayout. The holder is constructed only after
 * every lookup returns non-null. All fields are final and set once, so a binding always refers to
 * the single view tree it was made from.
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

public final class MarkerBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addEventButton;

  @NonNull
  public final ConstraintLayout addEventButtonLayout;

  @NonNull
  public final ImageView anotherAppButton;

  @NonNull
  public final ConstraintLayout anotherAppButtonLayout;

  /**
   * bind fills this without a child lookup by assigning the root view, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final LinearLayout dodLayout;

  @NonNull
  public final LinearLayout dodLayoutMoreinfo;

  @NonNull
  public final ConstraintLayout dodLayoutMoreinfoBtn;

  @NonNull
  public final ImageView editEventButton;

  @NonNull
  public final ImageView editNewEventButton;

  @NonNull
  public final ConstraintLayout eeditEventButtonLayout;

  @NonNull
  public final ConstraintLayout eeditNewEventButtonLayout;

  @NonNull
  public final TextView moreInfoBubble;

  @NonNull
  public final FrameLayout moreinfo;

  @NonNull
  public final ImageView openDown;

  @NonNull
  public final ImageView pomPicture;

  @NonNull
  public final ImageView removeEventButton;

  @NonNull
  public final ConstraintLayout removeEventButtonLayout;

  /**
   * The constructor is private, so instances come only from bind, after each of the eighteen
   * searched views has been found. The constructor itself stores references and checks nothing.
   */
  private MarkerBubbleBinding(@NonNull LinearLayout rootView, @NonNull ImageView addEventButton,
      @NonNull ConstraintLayout addEventButtonLayout, @NonNull ImageView anotherAppButton,
      @NonNull ConstraintLayout anotherAppButtonLayout, @NonNull LinearLayout bubbleLayout,
      @NonNull TextView bubbleText, @NonNull LinearLayout dodLayout,
      @NonNull LinearLayout dodLayoutMoreinfo, @NonNull ConstraintLayout dodLayoutMoreinfoBtn,
      @NonNull ImageView editEventButton, @NonNull ImageView editNewEventButton,
      @NonNull ConstraintLayout eeditEventButtonLayout,
      @NonNull ConstraintLayout eeditNewEventButtonLayout, @NonNull TextView moreInfoBubble,
      @NonNull FrameLayout moreinfo, @NonNull ImageView openDown, @NonNull ImageView pomPicture,
      @NonNull ImageView removeEventButton,
      @NonNull ConstraintLayout removeEventButtonLayout) {
    this.rootView = rootView;
    this.addEventButton = addEventButton;
    this.addEventButtonLayout = addEventButtonLayout;
    this.anotherAppButton = anotherAppButton;
    this.anotherAppButtonLayout = anotherAppButtonLayout;
    this.bubbleLayout = bubbleLayout;
    this.bubbleText = bubbleText;
    this.dodLayout = dodLayout;
    this.dodLayoutMoreinfo = dodLayoutMoreinfo;
    this.dodLayoutMoreinfoBtn = dodLayoutMoreinfoBtn;
    this.editEventButton = editEventButton;
    this.editNewEventButton = editNewEventButton;
    this.eeditEventButtonLayout = eeditEventButtonLayout;
    this.eeditNewEventButtonLayout = eeditNewEventButtonLayout;
    this.moreInfoBubble = moreInfoBubble;
    this.moreinfo = moreinfo;
    this.openDown = openDown;
    this.pomPicture = pomPicture;
    this.removeEventButton = removeEventButton;
    this.removeEventButtonLayout = removeEventButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, but the inflater never attaches it.
    // When attachToParent is true, the explicit addView below does the attaching, and a null
    // parent then throws there.
    View root = inflater.inflate(R.layout.marker_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerBubbleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, skipping every later lookup and the constructor. The order of the steps below therefore
    // decides which view is named when several are absent. For example, if both
    // add_event_button_layout and bubble_text are missing, only add_event_button_layout is
    // reported.
    missingId: {
      id = R.id.add_event_button;
      ImageView addEventButton = ViewBindings.findChildViewById(rootView, id);
      if (addEventButton == null) {
        break missingId;
      }

      // Some ids here come from the debug package's R class rather than the imported R. Both are
      // plain int resource ids and pass through the same lookup and the same failure path.
      id = pl.jalmerex.partner.dod.debug.R.id.add_event_button_layout;
      ConstraintLayout addEventButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEventButtonLayout == null) {
        break missingId;
      }

      id = R.id.another_app_button;
      ImageView anotherAppButton = ViewBindings.findChildViewById(rootView, id);
      if (anotherAppButton == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.another_app_button_layout;
      ConstraintLayout anotherAppButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (anotherAppButtonLayout == null) {
        break missingId;
      }

      // The root is taken as bubbleLayout without any search. A root that is not a LinearLayout
      // throws ClassCastException at this point, after the first four lookups have already passed
      // and before bubble_text is checked.
      LinearLayout bubbleLayout = (LinearLayout) rootView;

      id = pl.jalmerex.partner.dod.debug.R.id.bubble_text;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.dod_layout;
      LinearLayout dodLayout = ViewBindings.findChildViewById(rootView, id);
      if (dodLayout == null) {
        break missingId;
      }

      id = R.id.dod_layout_moreinfo;
      LinearLayout dodLayoutMoreinfo = ViewBindings.findChildViewById(rootView, id);
      if (dodLayoutMoreinfo == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.dod_layout_moreinfo_btn;
      ConstraintLayout dodLayoutMoreinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (dodLayoutMoreinfoBtn == null) {
        break missingId;
      }

      id = R.id.edit_event_button;
      ImageView editEventButton = ViewBindings.findChildViewById(rootView, id);
      if (editEventButton == null) {
        break missingId;
      }

      id = R.id.edit_new_event_button;
      ImageView editNewEventButton = ViewBindings.findChildViewById(rootView, id);
      if (editNewEventButton == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.eedit_event_button_layout;
      ConstraintLayout eeditEventButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (eeditEventButtonLayout == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.eedit_new_event_button_layout;
      ConstraintLayout eeditNewEventButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (eeditNewEventButtonLayout == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.more_info_bubble;
      TextView moreInfoBubble = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBubble == null) {
        break missingId;
      }

      // moreinfo is the only FrameLayout in the binding, so its layout entry must stay a
      // FrameLayout for the assignment from the generic lookup to succeed at runtime.
      id = pl.jalmerex.partner.dod.debug.R.id.moreinfo;
      FrameLayout moreinfo = ViewBindings.findChildViewById(rootView, id);
      if (moreinfo == null) {
        break missingId;
      }

      id = R.id.open_down;
      ImageView openDown = ViewBindings.findChildViewById(rootView, id);
      if (openDown == null) {
        break missingId;
      }

      id = R.id.pom_picture;
      ImageView pomPicture = ViewBindings.findChildViewById(rootView, id);
      if (pomPicture == null) {
        break missingId;
      }

      id = R.id.remove_event_button;
      ImageView removeEventButton = ViewBindings.findChildViewById(rootView, id);
      if (removeEventButton == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.remove_event_button_layout;
      ConstraintLayout removeEventButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeEventButtonLayout == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. This second cast cannot fail,
      // because the earlier bubbleLayout cast already proved the type.
      return new MarkerBubbleBinding((LinearLayout) rootView, addEventButton,
          addEventButtonLayout, anotherAppButton, anotherAppButtonLayout, bubbleLayout, bubbleText,
          dodLayout, dodLayoutMoreinfo, dodLayoutMoreinfoBtn, editEventButton, editNewEventButton,
          eeditEventButtonLayout, eeditNewEventButtonLayout, moreInfoBubble, moreinfo, openDown,
          pomPicture, removeEventButton, removeEventButtonLayout);
    }
    // The int id is turned back into its full resource name for the message. A missing view
    // therefore surfaces as a NullPointerException carrying a readable name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
