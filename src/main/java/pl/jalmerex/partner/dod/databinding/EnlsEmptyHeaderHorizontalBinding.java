/*
 * Wraps the enls_empty_header_horizontal layout, which has no child views to bind, so the binding
 * holds only its FrameLayout root. inflate builds the tree and passes it to bind. bind checks for
 * null and casts the root.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

public final class EnlsEmptyHeaderHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EnlsEmptyHeaderHorizontalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlsEmptyHeaderHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlsEmptyHeaderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is done by hand below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.enls_empty_header_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlsEmptyHeaderHorizontalBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a message that
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up. The only requirement is a FrameLayout root, otherwise this cast
    // throws ClassCastException.
    return new EnlsEmptyHeaderHorizontalBinding((FrameLayout) rootView);
  }
}
