/*
 * Exposes the views of the right toolbox panel: four button layouts (fotoregistration,
 * impediments, note, revent), three of them paired with an ImageView button, plus a bookmark icon
 * and its LinearLayout. inflate builds R.layout.toolbox_right_panel_layout and passes the root to
 * bind. bind finds nine children by ID or throws naming the first one missing. The root is exposed
 * twice, from getRoot and as rtoolboxButtonContainer, so it must be a ConstraintLayout.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ToolboxRightPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fotoregistrationButtonLayout;

  @NonNull
  public final ImageView fotoregistrationEventButton;

  @NonNull
  public final ConstraintLayout impedimentsButtonLayout;

  @NonNull
  public final ImageView impedimentsEventButton;

  @NonNull
  public final ConstraintLayout noteButtonLayout;

  @NonNull
  public final ImageView noteEventButton;

  /**
   * Unlike the other three button layouts, this one has no matching ImageView button field.
   */
  @NonNull
  public final ConstraintLayout reventButtonLayout;

  @NonNull
  public final ImageView rightBookmarkToolboxIc;

  @NonNull
  public final LinearLayout rightBookmarkToolboxLt;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout rtoolboxButtonContainer;

  private ToolboxRightPanelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fotoregistrationButtonLayout,
      @NonNull ImageView fotoregistrationEventButton,
      @NonNull ConstraintLayout impedimentsButtonLayout, @NonNull ImageView impedimentsEventButton,
      @NonNull ConstraintLayout noteButtonLayout, @NonNull ImageView noteEventButton,
      @NonNull ConstraintLayout reventButtonLayout, @NonNull ImageView rightBookmarkToolboxIc,
      @NonNull LinearLayout rightBookmarkToolboxLt,
      @NonNull ConstraintLayout rtoolboxButtonContainer) {
    this.rootView = rootView;
    this.fotoregistrationButtonLayout = fotoregistrationButtonLayout;
    this.fotoregistrationEventButton = fotoregistrationEventButton;
    this.impedimentsButtonLayout = impedimentsButtonLayout;
    this.impedimentsEventButton = impedimentsEventButton;
    this.noteButtonLayout = noteButtonLayout;
    this.noteEventButton = noteEventButton;
    this.reventButtonLayout = reventButtonLayout;
    this.rightBookmarkToolboxIc = rightBookmarkToolboxIc;
    this.rightBookmarkToolboxLt = rightBookmarkToolboxLt;
    this.rtoolboxButtonContainer = rtoolboxButtonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere.
   */
  @NonNull
  public static ToolboxRightPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and attaches afterwards, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ToolboxRightPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbox_right_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order inside a labelled block, and each sets id first so the error path
   * knows which lookup failed. For example, a missing note_event_button leaves id at that value,
   * and the message names it. Views found before the failure are discarded.
   */
  @NonNull
  public static ToolboxRightPanelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = pl.jalmerex.partner.dod.debug.R.id.fotoregistration_button_layout;
      ConstraintLayout fotoregistrationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (fotoregistrationButtonLayout == null) {
        break missingId;
      }

      id = R.id.fotoregistration_event_button;
      ImageView fotoregistrationEventButton = ViewBindings.findChildViewById(rootView, id);
      if (fotoregistrationEventButton == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.impediments_button_layout;
      ConstraintLayout impedimentsButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (impedimentsButtonLayout == null) {
        break missingId;
      }

      id = R.id.impediments_event_button;
      ImageView impedimentsEventButton = ViewBindings.findChildViewById(rootView, id);
      if (impedimentsEventButton == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.note_button_layout;
      ConstraintLayout noteButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteButtonLayout == null) {
        break missingId;
      }

      id = R.id.note_event_button;
      ImageView noteEventButton = ViewBindings.findChildViewById(rootView, id);
      if (noteEventButton == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.revent_button_layout;
      ConstraintLayout reventButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reventButtonLayout == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.right_bookmark_toolbox_ic;
      ImageView rightBookmarkToolboxIc = ViewBindings.findChildViewById(rootView, id);
      if (rightBookmarkToolboxIc == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.right_bookmark_toolbox_lt;
      LinearLayout rightBookmarkToolboxLt = ViewBindings.findChildViewById(rootView, id);
      if (rightBookmarkToolboxLt == null) {
        break missingId;
      }

      // Cast, not searched: a root of another type throws a ClassCastException here, after all
      // nine lookups have passed.
      ConstraintLayout rtoolboxButtonContainer = (ConstraintLayout) rootView;

      return new ToolboxRightPanelLayoutBinding((ConstraintLayout) rootView,
          fotoregistrationButtonLayout, fotoregistrationEventButton, impedimentsButtonLayout,
          impedimentsEventButton, noteButtonLayout, noteEventButton, reventButtonLayout,
          rightBookmarkToolboxIc, rightBookmarkToolboxLt, rtoolboxButtonContainer);
    }
    // Reached only by break; the name comes from the resources of the root view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
