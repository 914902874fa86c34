/*
 * Wraps the single ImageView forming the widget_image_next layout; no child lookups are needed.
 * The inflate overloads create the view and pass it to bind, which throws on null and casts it.
 * getRoot returns the same ImageView.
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

public final class WidgetImageNextBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private WidgetImageNextBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the view is added afterwards, so a null
   * parent then makes addView throw.
   */
  @NonNull
  public static WidgetImageNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_image_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageNextBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this explicit check is the only guard against wrapping a null
    // root; a wrong view type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetImageNextBinding((ImageView) rootView);
  }
}
