/*
 * Wraps the activity_routeschange layout and keeps just its CoordinatorLayout root. inflate
 * creates the tree, and bind only null-checks and casts that root, with no lookups of child views.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

public final class ActivityRouteschangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityRouteschangeBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteschangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root is neither attached nor
    // given parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteschangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step; attachment happens in the
    // following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_routeschange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteschangeBinding bind(@NonNull View rootView) {
    // Because a @NonNull annotation is not checked at run time, a null root is rejected here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CoordinatorLayout.
    return new ActivityRouteschangeBinding((CoordinatorLayout) rootView);
  }
}
