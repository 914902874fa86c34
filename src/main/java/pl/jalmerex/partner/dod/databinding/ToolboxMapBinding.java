/*
 * Gives typed access to the map toolbox layout: a title, two LinearLayout rows, and four tools
 * (events, follow, roads, this route), each with a ConstraintLayout, an ImageView and a TextView
 * field. inflate builds R.layout.toolbox_map and hands the root to bind. bind looks up all fifteen
 * children, then either returns the binding or throws naming the first missing ID. The root must
 * be a ConstraintLayout, since bind casts it to one.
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

public final class ToolboxMapBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot; it is not one of the fifteen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in groups of three per tool, all found by ID under the root and never null once
   * bind has returned.
   */
  @NonNull
  public final ConstraintLayout toolEvents;

  @NonNull
  public final ImageView toolEventsImg;

  @NonNull
  public final TextView toolEventsText;

  @NonNull
  public final ConstraintLayout toolFollow;

  @NonNull
  public final ImageView toolFollowImg;

  @NonNull
  public final TextView toolFollowText;

  @NonNull
  public final ConstraintLayout toolRoads;

  @NonNull
  public final ImageView toolRoadsImg;

  @NonNull
  public final TextView toolRoadsText;

  @NonNull
  public final ConstraintLayout toolThisRoute;

  @NonNull
  public final ImageView toolThisRouteImg;

  @NonNull
  public final TextView toolThisRouteText;

  @NonNull
  public final TextView toolboxTitle;

  @NonNull
  public final LinearLayout tools1;

  @NonNull
  public final LinearLayout tools2;

  private ToolboxMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolEvents, @NonNull ImageView toolEventsImg,
      @NonNull TextView toolEventsText, @NonNull ConstraintLayout toolFollow,
      @NonNull ImageView toolFollowImg, @NonNull TextView toolFollowText,
      @NonNull ConstraintLayout toolRoads, @NonNull ImageView toolRoadsImg,
      @NonNull TextView toolRoadsText, @NonNull ConstraintLayout toolThisRoute,
      @NonNull ImageView toolThisRouteImg, @NonNull TextView toolThisRouteText,
      @NonNull TextView toolboxTitle, @NonNull LinearLayout tools1, @NonNull LinearLayout tools2) {
    this.rootView = rootView;
    this.toolEvents = toolEvents;
    this.toolEventsImg = toolEventsImg;
    this.toolEventsText = toolEventsText;
    this.toolFollow = toolFollow;
    this.toolFollowImg = toolFollowImg;
    this.toolFollowText = toolFollowText;
    this.toolRoads = toolRoads;
    this.toolRoadsImg = toolRoadsImg;
    this.toolRoadsText = toolRoadsText;
    this.toolThisRoute = toolThisRoute;
    this.toolThisRouteImg = toolThisRouteImg;
    this.toolThisRouteText = toolThisRouteText;
    this.toolboxTitle = toolboxTitle;
    this.tools1 = tools1;
    this.tools2 = tools2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ToolboxMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand only after inflation; with attachToParent true, a null parent
   * makes addView throw.
   */
  @NonNull
  public static ToolboxMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbox_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so a failed check leaves the block with id naming the
   * missing view. Order only decides which ID is reported. For example, if both toolFollowImg and
   * tools2 are absent, the message names toolFollowImg because it is checked first.
   */
  @NonNull
  public static ToolboxMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants for the ID; a null result means the
      // inflated layout has no such view.
      id = pl.jalmerex.partner.dod.debug.R.id.toolEvents;
      ConstraintLayout toolEvents = ViewBindings.findChildViewById(rootView, id);
      if (toolEvents == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.toolEventsImg;
      ImageView toolEventsImg = ViewBindings.findChildViewById(rootView, id);
      if (toolEventsImg == null) {
        break missingId;
      }

      id = R.id.toolEventsText;
      TextView toolEventsText = ViewBindings.findChildViewById(rootView, id);
      if (toolEventsText == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.toolFollow;
      ConstraintLayout toolFollow = ViewBindings.findChildViewById(rootView, id);
      if (toolFollow == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.toolFollowImg;
      ImageView toolFollowImg = ViewBindings.findChildViewById(rootView, id);
      if (toolFollowImg == null) {
        break missingId;
      }

      id = R.id.toolFollowText;
      TextView toolFollowText = ViewBindings.findChildViewById(rootView, id);
      if (toolFollowText == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.toolRoads;
      ConstraintLayout toolRoads = ViewBindings.findChildViewById(rootView, id);
      if (toolRoads == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.toolRoadsImg;
      ImageView toolRoadsImg = ViewBindings.findChildViewById(rootView, id);
      if (toolRoadsImg == null) {
        break missingId;
      }

      id = R.id.toolRoadsText;
      TextView toolRoadsText = ViewBindings.findChildViewById(rootView, id);
      if (toolRoadsText == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.toolThisRoute;
      ConstraintLayout toolThisRoute = ViewBindings.findChildViewById(rootView, id);
      if (toolThisRoute == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.toolThisRouteImg;
      ImageView toolThisRouteImg = ViewBindings.findChildViewById(rootView, id);
      if (toolThisRouteImg == null) {
        break missingId;
      }

      id = R.id.toolThisRouteText;
      TextView toolThisRouteText = ViewBindings.findChildViewById(rootView, id);
      if (toolThisRouteText == null) {
        break missingId;
      }

      id = R.id.toolbox_title;
      TextView toolboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolboxTitle == null) {
        break missingId;
      }

      id = R.id.tools1;
      LinearLayout tools1 = ViewBindings.findChildViewById(rootView, id);
      if (tools1 == null) {
        break missingId;
      }

      id = R.id.tools2;
      LinearLayout tools2 = ViewBindings.findChildViewById(rootView, id);
      if (tools2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type fails here with a
      // ClassCastException even though every child was found.
      return new ToolboxMapBinding((ConstraintLayout) rootView, toolEvents, toolEventsImg,
          toolEventsText, toolFollow, toolFollowImg, toolFollowText, toolRoads, toolRoadsImg,
          toolRoadsText, toolThisRoute, toolThisRouteImg, toolThisRouteText, toolboxTitle, tools1,
          tools2);
    }
    // Reached only by break; getResourceName converts the int ID into a readable name for the
    // message, and itself throws if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
