/*
 * Binds a FrameLayout-rooted horizontal category bar made of two FrameLayouts, a RecyclerView of
 * categories, and the RelativeLayout that contains it. inflate builds the tree and passes it to
 * bind. bind requires all four children in order and then builds the binding through the private
 * constructor. The RecyclerView comes back with no adapter or layout manager set here, so the
 * caller must configure it before it shows any items.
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

public final class EnlsViewCategoriesNavigationHorizontalBottomBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts it to FrameLayout, so a layout with
   * another root type fails with ClassCastException.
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

  private EnlsViewCategoriesNavigationHorizontalBottomBinding(@NonNull FrameLayout rootView,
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
  public static EnlsViewCategoriesNavigationHorizontalBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlsViewCategoriesNavigationHorizontalBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps the root's layout params. The manual addView below runs only
    // for attachToParent true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.enls_view_categories_navigation_horizontal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlsViewCategoriesNavigationHorizontalBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that child. For
    // example, if flColorable and flContainerSelected are present but rvCategories is not, the
    // error names rvCategories.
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

      // The found view must be a RecyclerView. It is returned without an adapter or layout manager
      // set by this code.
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

      // Reached only after all four lookups succeed. The FrameLayout cast on the root is the last
      // step that can fail.
      return new EnlsViewCategoriesNavigationHorizontalBottomBinding((FrameLayout) rootView,
          flColorable, flContainerSelected, rvCategories, vRvContainer);
    }
    // The int id is resolved to its package:type/entry name, for example ending in
    // id/vRvContainer, so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
