/*
 * Wraps the single ImageView of the widget_image_open_in_browser layout, with nothing inside it to
 * look up. inflate creates that layout and hands the root to bind. bind throws on null, then casts
 * the root to ImageView, which getRoot later returns.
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

public final class WidgetImageOpenInBrowserBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WidgetImageOpenInBrowserBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageOpenInBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; the view is attached afterwards
   * when asked, which requires parent to be non-null.
   */
  @NonNull
  public static WidgetImageOpenInBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_image_open_in_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageOpenInBrowserBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and be stored, so this check makes a null root fail here; a
    // root of another view type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetImageOpenInBrowserBinding((ImageView) rootView);
  }
}
