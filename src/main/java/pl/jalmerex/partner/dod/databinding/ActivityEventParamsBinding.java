/*
 * Wraps the event-params layout's CoordinatorLayout root; the binding exposes no child views, so
 * bind needs no lookups and only checks and casts the root.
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

public final class ActivityEventParamsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityEventParamsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, which runs only when attachToParent is true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_event_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventParamsBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds, so without this check a null root would be stored and
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEventParamsBinding((CoordinatorLayout) rootView);
  }
}
