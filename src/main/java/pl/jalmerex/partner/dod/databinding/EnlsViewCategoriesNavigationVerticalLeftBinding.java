/*
 * Gives typed access to the four named children of the
 * enls_view_categories_navigation_vertical_left layout. It has the same field set and lookup
 * sequence as the horizontal-top holder. The single-argument inflate forwards with no parent. The
 * three-argument inflate creates the tree and calls bind, and bind either returns a fully filled
 * holder or throws on the first absent child.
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

public final class EnlsViewCategoriesNavigationVerticalLeftBinding implements ViewBinding {
  /**
   * Holds the layout's root view. The private constructor requires a FrameLayout here, and getRoot
   * hands it back unchanged.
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

  private EnlsViewCategoriesNavigationVerticalLeftBinding(@NonNull FrameLayout rootView,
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
  public static EnlsViewCategoriesNavigationVerticalLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlsViewCategoriesNavigationVerticalLeftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached, even when a parent is given. The parent is used only so
    // the root's layout attributes become proper layout params.
    View root = inflater.inflate(R.layout.enls_view_categories_navigation_vertical_left, parent, false);
    // parent is dereferenced here, so a true flag with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlsViewCategoriesNavigationVerticalLeftBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is left only by returning a holder or by a break. After a break, id holds
    // the last ID tried, which is the one not found, and the lines after the block turn it into a
    // resource name for the message.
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

      // This cast depends on the layout's root being a FrameLayout. A root of any other type
      // throws ClassCastException here.
      return new EnlsViewCategoriesNavigationVerticalLeftBinding((FrameLayout) rootView, flColorable,
          flContainerSelected, rvCategories, vRvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
