/*
 * Gives typed access to the thirteen child views of the fragment_przeglady layout, whose root is a
 * CoordinatorLayout. The layout includes a RecyclerView grid, a tab strip with a ViewPager, a
 * switch, a tag container and several image and plain buttons. Either inflate overload creates the
 * tree and forwards its root to bind. bind resolves every child by id, one after another in the
 * order the fields are declared. It calls the private constructor only when all thirteen are
 * present, so each public field is non-null for the life of the binding. Two ConstraintLayout
 * fields, gridParams and taglayout, are found by id like the rest, so they are containers inside
 * the root rather than the root itself.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.lujun.androidtagview.TagContainerLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import pl.jalmerex.partner.dod.R;

public final class FragmentPrzegladyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers add or remove the whole screen
   * through that one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonBackToEvents;

  @NonNull
  public final RecyclerView gridOfParams;

  @NonNull
  public final ConstraintLayout gridParams;

  @NonNull
  public final SwitchCompat przegladSwitch;

  @NonNull
  public final SmartTabLayout tabsParams;

  @NonNull
  public final TagContainerLayout tagcontainerLayout;

  @NonNull
  public final ConstraintLayout taglayout;

  @NonNull
  public final ImageButton takImage;

  @NonNull
  public final ImageButton takNoteImage;

  @NonNull
  public final Button takNoteInd;

  @NonNull
  public final ImageButton takPhoto;

  @NonNull
  public final Button takPhotoInd;

  @NonNull
  public final ViewPager viewpagerParams;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup has passed.
   */
  private FragmentPrzegladyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonBackToEvents, @NonNull RecyclerView gridOfParams,
      @NonNull ConstraintLayout gridParams, @NonNull SwitchCompat przegladSwitch,
      @NonNull SmartTabLayout tabsParams, @NonNull TagContainerLayout tagcontainerLayout,
      @NonNull ConstraintLayout taglayout, @NonNull ImageButton takImage,
      @NonNull ImageButton takNoteImage, @NonNull Button takNoteInd,
      @NonNull ImageButton takPhoto, @NonNull Button takPhotoInd,
      @NonNull ViewPager viewpagerParams) {
    this.rootView = rootView;
    this.buttonBackToEvents = buttonBackToEvents;
    this.gridOfParams = gridOfParams;
    this.gridParams = gridParams;
    this.przegladSwitch = przegladSwitch;
    this.tabsParams = tabsParams;
    this.tagcontainerLayout = tagcontainerLayout;
    this.taglayout = taglayout;
    this.takImage = takImage;
    this.takNoteImage = takNoteImage;
    this.takNoteInd = takNoteInd;
    this.takPhoto = takPhoto;
    this.takPhotoInd = takPhotoInd;
    this.viewpagerParams = viewpagerParams;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrzegladyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is expected to place the root into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrzegladyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToParent is held back, so the value handed to
    // bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_przeglady, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the parent unchanged if inflation throws; with a null
      // parent and true this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrzegladyBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // The first failed lookup decides the message: if both tabs_params and tak_photo were
      // absent, the loop would stop at tabs_params, the earlier of the two, and report it alone.
      id = pl.jalmerex.partner.dod.debug.R.id.button_back_to_events;
      Button buttonBackToEvents = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToEvents == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.grid_of_params;
      RecyclerView gridOfParams = ViewBindings.findChildViewById(rootView, id);
      if (gridOfParams == null) {
        break missingId;
      }

      id = R.id.gridParams;
      // Found by id like the other views, so this is a nested container rather than the root.
      ConstraintLayout gridParams = ViewBindings.findChildViewById(rootView, id);
      if (gridParams == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.przeglad_switch;
      SwitchCompat przegladSwitch = ViewBindings.findChildViewById(rootView, id);
      if (przegladSwitch == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.tabs_params;
      SmartTabLayout tabsParams = ViewBindings.findChildViewById(rootView, id);
      if (tabsParams == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.tagcontainerLayout;
      TagContainerLayout tagcontainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagcontainerLayout == null) {
        break missingId;
      }

      id = R.id.taglayout;
      ConstraintLayout taglayout = ViewBindings.findChildViewById(rootView, id);
      if (taglayout == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.tak_image;
      ImageButton takImage = ViewBindings.findChildViewById(rootView, id);
      if (takImage == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.tak_note_image;
      ImageButton takNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (takNoteImage == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.tak_note_ind;
      Button takNoteInd = ViewBindings.findChildViewById(rootView, id);
      if (takNoteInd == null) {
        break missingId;
      }

      id = R.id.tak_photo;
      ImageButton takPhoto = ViewBindings.findChildViewById(rootView, id);
      if (takPhoto == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.tak_photo_ind;
      Button takPhotoInd = ViewBindings.findChildViewById(rootView, id);
      if (takPhotoInd == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.viewpager_params;
      ViewPager viewpagerParams = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerParams == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a layout whose root is not a
      // CoordinatorLayout fails with ClassCastException rather than the missing-view message.
      return new FragmentPrzegladyBinding((CoordinatorLayout) rootView, buttonBackToEvents,
          gridOfParams, gridParams, przegladSwitch, tabsParams, tagcontainerLayout, taglayout,
          takImage, takNoteImage, takNoteInd, takPhoto, takPhotoInd, viewpagerParams);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // reported is exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
