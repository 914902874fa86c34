/*
 * Binds the fragment_edit_gps_route screen, rooted in a CoordinatorLayout. It holds a save button,
 * a RecyclerView grid of parameters inside a ConstraintLayout, a SwitchCompat, a SmartTabLayout
 * paired with a ViewPager, a TagContainerLayout in its own ConstraintLayout, two image buttons and
 * one more button. bind searches eleven ids in order and builds the holder only if every view
 * exists; otherwise it throws, naming the first missing id. The ids are read from two R classes,
 * the app's R and pl.jalmerex.partner.dod.debug.R, so each lookup depends on the class that
 * supplies that entry.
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

public final class FragmentEditGpsRouteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSaveEvents;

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
  public final ImageButton takPhoto;

  @NonNull
  public final Button takPhotoInd;

  @NonNull
  public final ViewPager viewpagerParams;

  private FragmentEditGpsRouteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSaveEvents, @NonNull RecyclerView gridOfParams,
      @NonNull ConstraintLayout gridParams, @NonNull SwitchCompat przegladSwitch,
      @NonNull SmartTabLayout tabsParams, @NonNull TagContainerLayout tagcontainerLayout,
      @NonNull ConstraintLayout taglayout, @NonNull ImageButton takImage,
      @NonNull ImageButton takPhoto, @NonNull Button takPhotoInd,
      @NonNull ViewPager viewpagerParams) {
    this.rootView = rootView;
    this.buttonSaveEvents = buttonSaveEvents;
    this.gridOfParams = gridOfParams;
    this.gridParams = gridParams;
    this.przegladSwitch = przegladSwitch;
    this.tabsParams = tabsParams;
    this.tagcontainerLayout = tagcontainerLayout;
    this.taglayout = taglayout;
    this.takImage = takImage;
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
  public static FragmentEditGpsRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the attach branch is skipped, so the null parent is never
    // used.
    return inflate(inflater, null, false);
  }

  /**
   * parent is declared nullable here. It is dereferenced only inside the attach branch, so a null
   * parent works as long as attachToParent is false.
   */
  @NonNull
  public static FragmentEditGpsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the CoordinatorLayout root itself, which bind casts;
    // adding to the parent is done separately.
    View root = inflater.inflate(R.layout.fragment_edit_gps_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGpsRouteBinding bind(@NonNull View rootView) {
    int id;
    // Every check jumps to the same error path. Because id is assigned just before each search, it
    // identifies the first view that came back null, and the views after it are not searched.
    missingId: {
      // This id comes from the debug package's R, while gridParams, taglayout and tak_photo come
      // from the main R. Whichever class supplied the failing id, getResourceName resolves that
      // value for the message.
      id = pl.jalmerex.partner.dod.debug.R.id.button_save_events;
      Button buttonSaveEvents = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveEvents == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.grid_of_params;
      RecyclerView gridOfParams = ViewBindings.findChildViewById(rootView, id);
      if (gridOfParams == null) {
        break missingId;
      }

      // gridParams is read from the main R class, unlike the ids around it.
      id = R.id.gridParams;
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
      // The declared type is enforced on assignment: a view with this id that is not a
      // TagContainerLayout fails here with ClassCastException.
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
      // Last of the eleven lookups. Reaching past it means every field is non-null.
      ViewPager viewpagerParams = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerParams == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout and runs only after all
      // eleven views are found.
      return new FragmentEditGpsRouteBinding((CoordinatorLayout) rootView, buttonSaveEvents,
          gridOfParams, gridParams, przegladSwitch, tabsParams, tagcontainerLayout, taglayout,
          takImage, takPhoto, takPhotoInd, viewpagerParams);
    }
    // Converts the id left in id into its resource name and raises a NullPointerException carrying
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
