/*
 * Binds the settings_activity layout, whose root is a LinearLayout, to nine typed child
 * references: a save button, three SwitchCompat toggles, two LinearLayout sections, a title
 * TextView, a prefix EditText and a nested ConstraintLayout. Callers inflate through either
 * inflate overload, or call bind on a tree they already hold. bind resolves the children in a
 * fixed order and fails fast on the first one missing, so a holder never has a null field. Callers
 * reach the views through the public fields and use getRoot for the whole tree.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final SwitchCompat groupSwitch;

  @NonNull
  public final LinearLayout mapCategory;

  @NonNull
  public final LinearLayout photosCategory;

  @NonNull
  public final TextView photosCategoryTitle;

  @NonNull
  public final EditText prefixEditText;

  @NonNull
  public final SwitchCompat prefixSwitch;

  /**
   * A ConstraintLayout nested inside the layout; it is not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout settings;

  @NonNull
  public final SwitchCompat treesByRoadSwitch;

  /**
   * Takes every view already resolved, so every field is non-null once an instance exists.
   */
  private SettingsActivityBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSave,
      @NonNull SwitchCompat groupSwitch, @NonNull LinearLayout mapCategory,
      @NonNull LinearLayout photosCategory, @NonNull TextView photosCategoryTitle,
      @NonNull EditText prefixEditText, @NonNull SwitchCompat prefixSwitch,
      @NonNull ConstraintLayout settings, @NonNull SwitchCompat treesByRoadSwitch) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.groupSwitch = groupSwitch;
    this.mapCategory = mapCategory;
    this.photosCategory = photosCategory;
    this.photosCategoryTitle = photosCategoryTitle;
    this.prefixEditText = prefixEditText;
    this.prefixSwitch = prefixSwitch;
    this.settings = settings;
    this.treesByRoadSwitch = treesByRoadSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes,
    // and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, then adds the root by hand only when asked, so
    // both paths end in the same bind call.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup jumps past the return to the error path below, carrying
    // the ID that was being looked up.
    missingId: {
      id = R.id.button_save;
      // The lookup's generic return is cast to the declared type at this assignment, so a view of
      // another class with this ID raises ClassCastException rather than returning null.
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.group_switch;
      SwitchCompat groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.map_category;
      LinearLayout mapCategory = ViewBindings.findChildViewById(rootView, id);
      if (mapCategory == null) {
        break missingId;
      }

      id = R.id.photos_category;
      LinearLayout photosCategory = ViewBindings.findChildViewById(rootView, id);
      if (photosCategory == null) {
        break missingId;
      }

      id = R.id.photos_category_title;
      TextView photosCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosCategoryTitle == null) {
        break missingId;
      }

      id = R.id.prefix_edit_text;
      EditText prefixEditText = ViewBindings.findChildViewById(rootView, id);
      if (prefixEditText == null) {
        break missingId;
      }

      id = R.id.prefix_switch;
      SwitchCompat prefixSwitch = ViewBindings.findChildViewById(rootView, id);
      if (prefixSwitch == null) {
        break missingId;
      }

      id = R.id.settings;
      // The order of the lookups decides which ID is reported when several views are missing: only
      // the first absent one in this sequence is named.
      ConstraintLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.trees_by_road_switch;
      SwitchCompat treesByRoadSwitch = ViewBindings.findChildViewById(rootView, id);
      if (treesByRoadSwitch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the root type of this layout, or this cast fails.
      return new SettingsActivityBinding((LinearLayout) rootView, buttonSave, groupSwitch,
          mapCategory, photosCategory, photosCategoryTitle, prefixEditText, prefixSwitch, settings,
          treesByRoadSwitch);
    }
    // getResourceName gives a full name of the form package:id/entry, which is appended to the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
