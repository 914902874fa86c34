/*
 * Binds the dynamic event-params layout, which has a ConstraintLayout root, to eighteen typed
 * child views, among them third-party SmartTabLayout, TagContainerLayout and SpinKitView widgets.
 * inflate creates the view tree and hands it to bind, which finds each child by id in a fixed
 * order and then either builds the binding or throws, naming the first id not found. The ids are
 * read from two R classes, pl.jalmerex.partner.dod.R and pl.jalmerex.partner.dod.debug.R, so a
 * layout change must keep each id present in the class its lookup names. All fields are final and
 * are set once in the private constructor.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.lujun.androidtagview.TagContainerLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import pl.jalmerex.partner.dod.R;

public final class ActivityEventParamsDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSaveEvents;

  @NonNull
  public final FragmentContainerView fragmentContainerPrzeglad;

  @NonNull
  public final RecyclerView gridOfParams;

  /**
   * A ConstraintLayout, separate from the RecyclerView gridOfParams despite the similar name.
   */
  @NonNull
  public final ConstraintLayout gridParams;

  /**
   * Despite its name, this is a ConstraintLayout container, while progressCircle is the
   * SpinKitView itself.
   */
  @NonNull
  public final ConstraintLayout loadingCircle;

  @NonNull
  public final TextView loadingLabel;

  @NonNull
  public final AppBarLayout paramsDynamicAppbar;

  @NonNull
  public final SpinKitView progressCircle;

  @NonNull
  public final SwitchCompat przegladSwitch;

  /**
   * The binding does not connect this tab layout to viewpagerParams; callers must do that.
   */
  @NonNull
  public final SmartTabLayout tabsParams;

  /**
   * Typed as the third-party TagContainerLayout; taglayout below is a separate ConstraintLayout.
   */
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
   * Private, so a binding exists only once bind has found all eighteen children.
   */
  private ActivityEventParamsDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSaveEvents, @NonNull FragmentContainerView fragmentContainerPrzeglad,
      @NonNull RecyclerView gridOfParams, @NonNull ConstraintLayout gridParams,
      @NonNull ConstraintLayout loadingCircle, @NonNull TextView loadingLabel,
      @NonNull AppBarLayout paramsDynamicAppbar, @NonNull SpinKitView progressCircle,
      @NonNull SwitchCompat przegladSwitch, @NonNull SmartTabLayout tabsParams,
      @NonNull TagContainerLayout tagcontainerLayout, @NonNull ConstraintLayout taglayout,
      @NonNull ImageButton takImage, @NonNull ImageButton takNoteImage, @NonNull Button takNoteInd,
      @NonNull ImageButton takPhoto, @NonNull Button takPhotoInd, @NonNull ViewPager viewpagerParams) {
    // Stores each view unchanged; nothing is checked here, because all checks happened in bind.
    this.rootView = rootView;
    this.buttonSaveEvents = buttonSaveEvents;
    this.fragmentContainerPrzeglad = fragmentContainerPrzeglad;
    this.gridOfParams = gridOfParams;
    this.gridParams = gridParams;
    this.loadingCircle = loadingCircle;
    this.loadingLabel = loadingLabel;
    this.paramsDynamicAppbar = paramsDynamicAppbar;
    this.progressCircle = progressCircle;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventParamsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventParamsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by addView below,
    // and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_event_params_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEventParamsDynamicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; id then holds the
    // failed id for the message below.
    missingId: {
      id = pl.jalmerex.partner.dod.debug.R.id.button_save_events;
      Button buttonSaveEvents = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveEvents == null) {
        break missingId;
      }

      id = R.id.fragment_container_przeglad;
      // The container view is looked up like any other view; the binding only keeps a reference
      // and adds no fragment.
      FragmentContainerView fragmentContainerPrzeglad = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPrzeglad == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.grid_of_params;
      RecyclerView gridOfParams = ViewBindings.findChildViewById(rootView, id);
      if (gridOfParams == null) {
        break missingId;
      }

      id = R.id.gridParams;
      ConstraintLayout gridParams = ViewBindings.findChildViewById(rootView, id);
      if (gridParams == null) {
        break missingId;
      }

      // The found view must be a ConstraintLayout; a view of another type throws
      // ClassCastException at this assignment instead of breaking out.
      id = pl.jalmerex.partner.dod.debug.R.id.loadingCircle;
      ConstraintLayout loadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircle == null) {
        break missingId;
      }

      id = R.id.loading_label;
      TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      id = R.id.params_dynamic_appbar;
      AppBarLayout paramsDynamicAppbar = ViewBindings.findChildViewById(rootView, id);
      if (paramsDynamicAppbar == null) {
        break missingId;
      }

      id = R.id.progress_circle;
      // SpinKitView comes from a third-party library and is matched by id in the same way as
      // platform widgets.
      SpinKitView progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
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
      // takNoteInd and takPhotoInd are Buttons, while takNoteImage and takPhoto are ImageButtons;
      // the layout must use those classes.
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
      // This is the last lookup, so reaching the return below means all eighteen children were
      // found.
      ViewPager viewpagerParams = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerParams == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ActivityEventParamsDynamicBinding((ConstraintLayout) rootView, buttonSaveEvents,
          fragmentContainerPrzeglad, gridOfParams, gridParams, loadingCircle, loadingLabel,
          paramsDynamicAppbar, progressCircle, przegladSwitch, tabsParams, tagcontainerLayout,
          taglayout, takImage, takNoteImage, takNoteInd, takPhoto, takPhotoInd, viewpagerParams);
    }
    // getResourceName turns the failed integer id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any required id fails at bind time instead
    // of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
