/*
 * Wraps the single ImageView that forms the widget_image_download layout; there are no child views
 * to look up. The inflate overloads create that layout and pass the root to bind, which checks it
 * for null and casts it to ImageView. getRoot then returns that same view.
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

public final class WidgetImageDownloadBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WidgetImageDownloadBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards if asked, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static WidgetImageDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_image_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageDownloadBinding bind(@NonNull View rootView) {
    // A null cast would pass, so this check is what stops a null root being wrapped; a root that
    // is not an ImageView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetImageDownloadBinding((ImageView) rootView);
  }
}
