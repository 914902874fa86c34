/*
 * Binds the fragment_camera_settings screen under a ConstraintLayout root. It holds a toolbar with
 * a title and exit button, flash choices for auto, off and on with their title, and grid on and
 * off choices with their title. inflate produces the root view and passes it to bind, which
 * resolves ten views by id one after another. The first missing view stops the search and is
 * reported by resource name in a NullPointerException. The fields are final and set only in the
 * private constructor, so all of them refer to views of the same inflated tree.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class FragmentCameraSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exitSettingsButton;

  @NonNull
  public final ImageButton flashAuto;

  @NonNull
  public final ImageButton flashOff;

  @NonNull
  public final ImageButton flashOn;

  @NonNull
  public final TextView flashSettingTitle;

  @NonNull
  public final ImageButton gridOffSetting;

  @NonNull
  public final ImageButton gridOnSetting;

  @NonNull
  public final TextView gridSettingTitle;

  @NonNull
  public final TextView settingsScreenTitle;

  @NonNull
  public final Toolbar tempGalleryToolbar;

  private FragmentCameraSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exitSettingsButton, @NonNull ImageButton flashAuto,
      @NonNull ImageButton flashOff, @NonNull ImageButton flashOn,
      @NonNull TextView flashSettingTitle, @NonNull ImageButton gridOffSetting,
      @NonNull ImageButton gridOnSetting, @NonNull TextView gridSettingTitle,
      @NonNull TextView settingsScreenTitle, @NonNull Toolbar tempGalleryToolbar) {
    this.rootView = rootView;
    this.exitSettingsButton = exitSettingsButton;
    this.flashAuto = flashAuto;
    this.flashOff = flashOff;
    this.flashOn = flashOn;
    this.flashSettingTitle = flashSettingTitle;
    this.gridOffSetting = gridOffSetting;
    this.gridOnSetting = gridOnSetting;
    this.gridSettingTitle = gridSettingTitle;
    this.settingsScreenTitle = settingsScreenTitle;
    this.tempGalleryToolbar = tempGalleryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root itself for bind. The manual addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for all ten checks. id is overwritten before each
    // lookup, so after a break it still holds the id that returned null. With flash_on missing,
    // for example, exit_settings_button, flash_auto and flash_off were found, id is R.id.flash_on,
    // and the grid and title lookups never run.
    missingId: {
      id = R.id.exit_settings_button;
      ImageButton exitSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (exitSettingsButton == null) {
        break missingId;
      }

      id = R.id.flash_auto;
      ImageButton flashAuto = ViewBindings.findChildViewById(rootView, id);
      if (flashAuto == null) {
        break missingId;
      }

      id = R.id.flash_off;
      ImageButton flashOff = ViewBindings.findChildViewById(rootView, id);
      if (flashOff == null) {
        break missingId;
      }

      id = R.id.flash_on;
      ImageButton flashOn = ViewBindings.findChildViewById(rootView, id);
      if (flashOn == null) {
        break missingId;
      }

      id = R.id.flash_setting_title;
      TextView flashSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (flashSettingTitle == null) {
        break missingId;
      }

      id = R.id.grid_off_setting;
      ImageButton gridOffSetting = ViewBindings.findChildViewById(rootView, id);
      if (gridOffSetting == null) {
        break missingId;
      }

      id = R.id.grid_on_setting;
      ImageButton gridOnSetting = ViewBindings.findChildViewById(rootView, id);
      if (gridOnSetting == null) {
        break missingId;
      }

      id = R.id.grid_setting_title;
      TextView gridSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (gridSettingTitle == null) {
        break missingId;
      }

      id = R.id.settings_screen_title;
      TextView settingsScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenTitle == null) {
        break missingId;
      }

      id = R.id.temp_gallery_toolbar;
      // Declared as the AppCompat Toolbar, so a view with this id of a different Toolbar class
      // would fail the assignment with ClassCastException.
      Toolbar tempGalleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tempGalleryToolbar == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentCameraSettingsBinding((ConstraintLayout) rootView, exitSettingsButton,
          flashAuto, flashOff, flashOn, flashSettingTitle, gridOffSetting, gridOnSetting,
          gridSettingTitle, settingsScreenTitle, tempGalleryToolbar);
    }
    // Resolves the failing id to its package:id/entry name so the exception message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
