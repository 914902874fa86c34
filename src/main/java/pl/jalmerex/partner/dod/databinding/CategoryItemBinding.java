/*
 * Binds a category_item view tree: an image and a title text that bind finds by id, plus the root
 * ConstraintLayout, which is exposed both through getRoot and as container. inflate creates the
 * tree, optionally attaches it to a parent, and passes it to bind. bind fails with a
 * NullPointerException that names the first missing child.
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

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final ConstraintLayout container;

  private CategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView categoryImg,
      @NonNull TextView categoryTitleTv, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.categoryImg = categoryImg;
    this.categoryTitleTv = categoryTitleTv;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root still has to be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root itself; a given parent only shapes
    // its layout parameters, and attaching happens just below.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.category_img;
      ImageView categoryImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      // container is not looked up; it is the root cast, so the layout's root has to be a
      // ConstraintLayout or a ClassCastException follows.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new CategoryItemBinding((ConstraintLayout) rootView, categoryImg, categoryTitleTv,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
