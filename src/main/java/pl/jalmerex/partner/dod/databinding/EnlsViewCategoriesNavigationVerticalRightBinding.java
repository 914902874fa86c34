/*
 * Maps the enls_view_categories_navigation_vertical_right layout onto four public typed fields
 * plus a private root. Control flows from either inflate overload through bind, which resolves the
 * children in a fixed order: flColorable, flContainerSelected, rvCategories, vRvContainer. It
 * stops at the first one it cannot find. The result is immutable after construction and refers to
 * the exact views of the tree it was built from.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class EnlsViewCategoriesNavigationVerticalRightBinding implements ViewBinding {
  /**
   * Holds the root of the bound tree. It is a FrameLayout because bind casts to that type before
   * calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flColorable;

  @NonNull
  public final FrameLayout flContainerSelected;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RelativeLayout vRvContainer;

  private EnlsViewCategoriesNavigationVerticalRightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flColorable, @NonNull FrameLayout flContainerSelected,
      @NonNull RecyclerView rvCategories, @NonNull RelativeLayout vRvContainer) {
    this.rootView = rootView;
    this.flColorable = flColorable;
    this.flContainerSelected = flContainerSelected;
    this.rvCategories = rvCategories;
    this.vRvContainer = vRvContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlsViewCategoriesNavigationVerticalRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlsViewCategoriesNavigationVerticalRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while the given parent still shapes its
    // layout params. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.enls_view_categories_navigation_vertical_right, parent, false);
    // attachToParent set with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlsViewCategoriesNavigationVerticalRightBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup. Breaking out therefore reports the first absent child in
    // lookup order. If only vRvContainer were missing, the three earlier lookups succeed and the
    // message names vRvContainer.
    missingId: {
      id = R.id.flColorable;
      FrameLayout flColorable = ViewBindings.findChildViewById(rootView, id);
      if (flColorable == null) {
        break missingId;
      }

      id = R.id.flContainerSelected;
      FrameLayout flContainerSelected = ViewBindings.findChildViewById(rootView, id);
      if (flContainerSelected == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.vRvContainer;
      RelativeLayout vRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (vRvContainer == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout's root element is a FrameLayout.
      return new EnlsViewCategoriesNavigationVerticalRightBinding((FrameLayout) rootView, flColorable,
          flContainerSelected, rvCategories, vRvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
