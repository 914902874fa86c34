/*
 * Wraps an inflated enls_view_categories_navigation_horizontal_top tree so callers reach its four
 * named children through typed fields instead of looking up IDs. Both inflate overloads build the
 * tree and pass its root to bind. bind finds every required child and fills the holder, or throws.
 * bind can also be called directly on a tree inflated elsewhere.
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

public final class EnlsViewCategoriesNavigationHorizontalTopBinding implements ViewBinding {
  /**
   * Holds the tree's root, the same view getRoot returns. bind casts it to FrameLayout before it
   * is stored.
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

  private EnlsViewCategoriesNavigationHorizontalTopBinding(@NonNull FrameLayout rootView,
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
  public static EnlsViewCategoriesNavigationHorizontalTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlsViewCategoriesNavigationHorizontalTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false. The parent supplies the root's layout params without
    // attaching it, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.enls_view_categories_navigation_horizontal_top, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlsViewCategoriesNavigationHorizontalTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before it searches. A break therefore leaves id naming the
    // first missing child. For example, if flColorable is found but flContainerSelected is not,
    // the exception names flContainerSelected.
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

      // The layout's root element must be a FrameLayout. Any other root type fails this cast with
      // ClassCastException.
      return new EnlsViewCategoriesNavigationHorizontalTopBinding((FrameLayout) rootView, flColorable,
          flContainerSelected, rvCategories, vRvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
