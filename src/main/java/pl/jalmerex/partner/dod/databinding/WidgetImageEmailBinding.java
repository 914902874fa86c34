/*
 * Wraps the lone ImageView of the widget_image_email layout, which has no children to bind.
 * inflate builds the layout and calls bind, which rejects a null root and casts it to ImageView.
 * getRoot returns that view unchanged.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

public final class WidgetImageEmailBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WidgetImageEmailBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens by hand afterwards
   * and needs a non-null parent when requested.
   */
  @NonNull
  public static WidgetImageEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_image_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageEmailBinding bind(@NonNull View rootView) {
    // Without this check a null root would be cast without error and stored; a non-ImageView root
    // throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetImageEmailBinding((ImageView) rootView);
  }
}
