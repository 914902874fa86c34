/*
 * Wraps the activity_routes layout, whose CoordinatorLayout root is the only view kept. inflate
 * builds the tree, and bind validates the root and casts it without searching for children.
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

public final class ActivityRoutesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityRoutesBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent shape the layout parameters while
    // attaching is left to the explicit addView; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.activity_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoutesBinding bind(@NonNull View rootView) {
    // Null is checked by hand because the annotation does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a CoordinatorLayout; any other type raises
    // ClassCastException.
    return new ActivityRoutesBinding((CoordinatorLayout) rootView);
  }
}
