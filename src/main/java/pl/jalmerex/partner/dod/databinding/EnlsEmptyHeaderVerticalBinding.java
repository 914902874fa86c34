/*
 * Wraps the enls_empty_header_vertical layout, which has no bound children, so the binding holds
 * just its FrameLayout root. The flow is the same as every other binding: inflate builds the tree
 * and bind checks and casts the root.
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

public final class EnlsEmptyHeaderVerticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EnlsEmptyHeaderVerticalBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnlsEmptyHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlsEmptyHeaderVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.enls_empty_header_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlsEmptyHeaderVerticalBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this explicit check gives a clear
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only thing that can fail for a non-null root: any type other than
    // FrameLayout throws ClassCastException.
    return new EnlsEmptyHeaderVerticalBinding((FrameLayout) rootView);
  }
}
