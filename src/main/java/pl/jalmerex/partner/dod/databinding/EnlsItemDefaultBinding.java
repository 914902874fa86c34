/*
 * Binds a list item made of a category icon inside its own ConstraintLayout, a category name, and
 * a count button. inflate builds the tree and calls bind. bind checks the four children, reuses
 * the root as placeHolder, and passes everything to the private constructor. rootView and
 * placeHolder are therefore one object, reachable through getRoot or through the field.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class EnlsItemDefaultBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same instance as placeHolder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategoryIcon;

  /**
   * A nested ConstraintLayout found by id. It is a child of the root, unlike placeHolder.
   */
  @NonNull
  public final ConstraintLayout ivCategoryIconlayout;

  /**
   * Set from the root itself in bind, not from an id lookup. Styling this field styles the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final Button tvCountCheck;

  private EnlsItemDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategoryIcon, @NonNull ConstraintLayout ivCategoryIconlayout,
      @NonNull ConstraintLayout placeHolder, @NonNull TextView tvCategoryName,
      @NonNull Button tvCountCheck) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivCategoryIconlayout = ivCategoryIconlayout;
    this.placeHolder = placeHolder;
    this.tvCategoryName = tvCategoryName;
    this.tvCountCheck = tvCountCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlsItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlsItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are kept. Attaching is done by the addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.enls_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlsItemDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id tracks the current lookup, so the first absent child is the one reported. If
    // ivCategoryIcon is missing, none of the later children are checked.
    missingId: {
      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ivCategoryIconlayout;
      ConstraintLayout ivCategoryIconlayout = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIconlayout == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. A root that is not a ConstraintLayout
      // throws ClassCastException at this step, after the first two children were found.
      ConstraintLayout placeHolder = (ConstraintLayout) rootView;

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvCountCheck;
      // tvCountCheck is typed as Button despite its prefix, so the view under this id must be a
      // Button or a subclass of it.
      Button tvCountCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCheck == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root fills both the rootView and
      // placeHolder parameters.
      return new EnlsItemDefaultBinding((ConstraintLayout) rootView, ivCategoryIcon,
          ivCategoryIconlayout, placeHolder, tvCategoryName, tvCountCheck);
    }
    // The message gives the full resource name of the missing id, for example ending in
    // id/tvCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
