/*
 * Wraps the enls_empty_view layout, which has no bound children. The root is kept as a plain View,
 * so this binding accepts a layout of any root type.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

public final class EnlsEmptyViewBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, so bind needs no cast and cannot fail on the root's type.
   */
  @NonNull
  private final View rootView;

  private EnlsEmptyViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlsEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.enls_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlsEmptyViewBinding bind(@NonNull View rootView) {
    // A null root is the only input bind rejects, since no children are required and no cast is
    // done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EnlsEmptyViewBinding(rootView);
  }
}
