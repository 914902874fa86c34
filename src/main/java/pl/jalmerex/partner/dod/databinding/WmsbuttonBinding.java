/*
 * View binding for the wmsbutton layout, whose root view is itself a FloatingActionButton. Both
 * inflate overloads funnel into bind, which casts the root and uses that single view as both
 * getRoot and fabWms.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.jalmerex.partner.dod.R;

public final class WmsbuttonBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton fabWms;

  private WmsbuttonBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton fabWms) {
    this.rootView = rootView;
    this.fabWms = fabWms;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static WmsbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmsbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps layout params resolved against the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.wmsbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmsbuttonBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the button itself, so no child lookup is needed.
    FloatingActionButton fabWms = (FloatingActionButton) rootView;

    return new WmsbuttonBinding((FloatingActionButton) rootView, fabWms);
  }
}
