/*
 * Binds the activity_zu_login layout, a ConstraintLayout root holding an AppBarLayout, seven
 * TextViews, a SmartTabLayout and a ViewPager. inflate creates the tree and hands its root to
 * bind. bind resolves the ten children one by one in field order and passes them, with the root,
 * to the private constructor. The first child not found aborts binding with a NullPointerException
 * that names that resource, so a returned binding always has every field set.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import pl.jalmerex.partner.dod.R;

public final class ActivityZuLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a missing app bar is reported before any of the text views are checked.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Like every TextView field here, it is non-null once the binding exists, because bind checks
   * each lookup before construction.
   */
  @NonNull
  public final TextView zuAcceptView;

  @NonNull
  public final TextView zuFormFieldCar;

  @NonNull
  public final TextView zuFormFieldDriver;

  /**
   * The zuFormField views and the zuFormTitle views are separate TextViews with their own ids;
   * setting text on one does not touch its counterpart.
   */
  @NonNull
  public final TextView zuFormFieldKontrahent;

  @NonNull
  public final TextView zuFormTitleCar;

  @NonNull
  public final TextView zuFormTitleDriver;

  @NonNull
  public final TextView zuFormTitleKontrahent;

  /**
   * Resolved by bind like the other children, so it is non-null on any returned binding.
   */
  @NonNull
  public final SmartTabLayout zuTabsParams;

  /**
   * The last child looked up in bind, so its absence is reported only when all nine views before
   * it were found.
   */
  @NonNull
  public final ViewPager zuViewpagerParams;

  /**
   * The argument order matches the lookup order in bind. The root and all ten children must be
   * non-null, which bind guarantees before calling.
   */
  private ActivityZuLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView zuAcceptView,
      @NonNull TextView zuFormFieldCar, @NonNull TextView zuFormFieldDriver,
      @NonNull TextView zuFormFieldKontrahent, @NonNull TextView zuFormTitleCar,
      @NonNull TextView zuFormTitleDriver, @NonNull TextView zuFormTitleKontrahent,
      @NonNull SmartTabLayout zuTabsParams, @NonNull ViewPager zuViewpagerParams) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.zuAcceptView = zuAcceptView;
    this.zuFormFieldCar = zuFormFieldCar;
    this.zuFormFieldDriver = zuFormFieldDriver;
    this.zuFormFieldKontrahent = zuFormFieldKontrahent;
    this.zuFormTitleCar = zuFormTitleCar;
    this.zuFormTitleDriver = zuFormTitleDriver;
    this.zuFormTitleKontrahent = zuFormTitleKontrahent;
    this.zuTabsParams = zuTabsParams;
    this.zuViewpagerParams = zuViewpagerParams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZuLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is neither attached nor given
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets it supply layout parameters, leaving
    // attachment to addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_zu_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZuLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    // Before each lookup, the code stores the lookup's id in id, so a break leaves id naming the
    // failing view. For example, if zu_form_field_driver is missing, appBarLayout, zuAcceptView
    // and zuFormFieldCar are found first, id equals R.id.zu_form_field_driver at the break, and
    // the message ends in id/zu_form_field_driver.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.zu_accept_view;
      TextView zuAcceptView = ViewBindings.findChildViewById(rootView, id);
      if (zuAcceptView == null) {
        break missingId;
      }

      id = R.id.zu_form_field_car;
      TextView zuFormFieldCar = ViewBindings.findChildViewById(rootView, id);
      if (zuFormFieldCar == null) {
        break missingId;
      }

      id = R.id.zu_form_field_driver;
      TextView zuFormFieldDriver = ViewBindings.findChildViewById(rootView, id);
      if (zuFormFieldDriver == null) {
        break missingId;
      }

      // Order matters for error reporting: with several views missing, only the earliest one in
      // this sequence appears in the exception.
      id = R.id.zu_form_field_kontrahent;
      TextView zuFormFieldKontrahent = ViewBindings.findChildViewById(rootView, id);
      if (zuFormFieldKontrahent == null) {
        break missingId;
      }

      id = R.id.zu_form_title_car;
      TextView zuFormTitleCar = ViewBindings.findChildViewById(rootView, id);
      if (zuFormTitleCar == null) {
        break missingId;
      }

      id = R.id.zu_form_title_driver;
      TextView zuFormTitleDriver = ViewBindings.findChildViewById(rootView, id);
      if (zuFormTitleDriver == null) {
        break missingId;
      }

      id = R.id.zu_form_title_kontrahent;
      TextView zuFormTitleKontrahent = ViewBindings.findChildViewById(rootView, id);
      if (zuFormTitleKontrahent == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.zu_tabs_params;
      SmartTabLayout zuTabsParams = ViewBindings.findChildViewById(rootView, id);
      if (zuTabsParams == null) {
        break missingId;
      }

      id = R.id.zu_viewpager_params;
      ViewPager zuViewpagerParams = ViewBindings.findChildViewById(rootView, id);
      if (zuViewpagerParams == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type raises ClassCastException here,
      // after all ten children were already found.
      return new ActivityZuLoginBinding((ConstraintLayout) rootView, appBarLayout, zuAcceptView,
          zuFormFieldCar, zuFormFieldDriver, zuFormFieldKontrahent, zuFormTitleCar,
          zuFormTitleDriver, zuFormTitleKontrahent, zuTabsParams, zuViewpagerParams);
    }
    // getResourceName converts the stored id into package:type/name text, and concat appends it to
    // the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
