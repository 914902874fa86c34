/*
 * Binds the main_category_item layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds the image and title children and then builds the holder. The root
 * ConstraintLayout serves both as the getRoot value and as the container field, so callers reach
 * the same object either way.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class MainCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView mainCategoryImg;

  @NonNull
  public final TextView mainCategoryTitleTv;

  private MainCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView mainCategoryImg,
      @NonNull TextView mainCategoryTitleTv) {
    this.rootView = rootView;
    this.container = container;
    this.mainCategoryImg = mainCategoryImg;
    this.mainCategoryTitleTv = mainCategoryTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the layout's root attributes,
    // while false keeps the view detached. Attaching happens by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.main_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCategoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The container is the root itself and is not searched for, because findChildViewById looks
      // only among the root's descendants. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.main_category_img;
      ImageView mainCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryImg == null) {
        break missingId;
      }

      id = R.id.main_category_title_tv;
      TextView mainCategoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryTitleTv == null) {
        break missingId;
      }

      return new MainCategoryItemBinding((ConstraintLayout) rootView, container, mainCategoryImg,
          mainCategoryTitleTv);
    }
    // This is reached only through break, so id still holds the lookup that failed. For example, a
    // layout without the title reports main_category_title_tv, and the image has already been
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
