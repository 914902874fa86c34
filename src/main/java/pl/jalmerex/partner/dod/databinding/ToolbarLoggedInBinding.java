/*
 * Binds the logged-in toolbar layout, whose root is the only view it exposes. inflate builds
 * R.layout.toolbar_logged_in and hands the root to bind. bind wraps that root and returns it both
 * from getRoot and as theToolbar2.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

public final class ToolbarLoggedInBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar theToolbar2;

  private ToolbarLoggedInBinding(@NonNull Toolbar rootView, @NonNull Toolbar theToolbar2) {
    this.rootView = rootView;
    this.theToolbar2 = theToolbar2;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added by hand when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ToolbarLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLoggedInBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be wrapped silently
    // instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar theToolbar2 = (Toolbar) rootView;

    return new ToolbarLoggedInBinding((Toolbar) rootView, theToolbar2);
  }
}
