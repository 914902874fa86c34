/*
 * Holds typed references to the views of the toolbar layout, so callers can reach them without
 * looking each one up. The inflate overloads build R.layout.toolbar and pass the root to bind.
 * bind looks up each required child by ID, then either builds the binding or throws naming the
 * first ID it did not find. The root must itself be a Toolbar, because it is cast to one and also
 * exposed as theToolbar.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; theToolbar holds the same object.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnPopUpMenu;

  @NonNull
  public final ImageView exitZuMenuIcon;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ConstraintLayout helpButtonBox;

  @NonNull
  public final ConstraintLayout infoButtonBox;

  /**
   * Not looked up by ID: bind casts the root itself into this field.
   */
  @NonNull
  public final Toolbar theToolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView btnPopUpMenu,
      @NonNull ImageView exitZuMenuIcon, @NonNull TextView helpButton,
      @NonNull ConstraintLayout helpButtonBox, @NonNull ConstraintLayout infoButtonBox,
      @NonNull Toolbar theToolbar, @NonNull ImageView toolbarLogo, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnPopUpMenu = btnPopUpMenu;
    this.exitZuMenuIcon = exitZuMenuIcon;
    this.helpButton = helpButton;
    this.helpButtonBox = helpButtonBox;
    this.infoButtonBox = infoButtonBox;
    this.theToolbar = theToolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand afterwards, so the parent
   * only supplies layout params during inflation. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, and the first null result breaks out of the labelled
   * block with id still holding the failed ID. For example, if help_button is absent, id is
   * R.id.help_button when the block is left, and the error message names that resource.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = pl.jalmerex.partner.dod.debug.R.id.btnPopUpMenu;
      ImageView btnPopUpMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnPopUpMenu == null) {
        break missingId;
      }

      id = R.id.exit_zu_menu_icon;
      ImageView exitZuMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitZuMenuIcon == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.helpButtonBox;
      ConstraintLayout helpButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonBox == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.infoButtonBox;
      ConstraintLayout infoButtonBox = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonBox == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a Toolbar fails here with a
      // ClassCastException instead of the missing-ID message.
      Toolbar theToolbar = (Toolbar) rootView;

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, btnPopUpMenu, exitZuMenuIcon, helpButton,
          helpButtonBox, infoButtonBox, theToolbar, toolbarLogo, toolbarTitle);
    }
    // Reached only through a break, so id is the last ID tried; getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
