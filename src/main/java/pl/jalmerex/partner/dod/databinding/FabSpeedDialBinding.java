/*
 * Holds typed references to the main button, the two containers and the touch_guard frame inside
 * the fab_speed_dial layout. Inflation goes through the three-argument inflate. bind then resolves
 * the children in the order fab_main, fabs_container, menu_container, touch_guard. If any one is
 * missing, bind throws instead of returning a partly filled holder.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.jalmerex.partner.dod.R;

public final class FabSpeedDialBinding implements ViewBinding {
  /**
   * Holds the layout's root, returned by getRoot. The constructor's parameter type requires it to
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final LinearLayout fabsContainer;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final FrameLayout touchGuard;

  private FabSpeedDialBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fabMain,
      @NonNull LinearLayout fabsContainer, @NonNull LinearLayout menuContainer,
      @NonNull FrameLayout touchGuard) {
    this.rootView = rootView;
    this.fabMain = fabMain;
    this.fabsContainer = fabsContainer;
    this.menuContainer = menuContainer;
    this.touchGuard = touchGuard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabSpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSpeedDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but is not attached yet.
    // Attaching is done explicitly so that bind always receives the new root, not the parent.
    View root = inflater.inflate(R.layout.fab_speed_dial, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabSpeedDialBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it naming the first missing child.
    // For example, with fab_main and fabs_container present but menu_container absent, the message
    // names menu_container.
    missingId: {
      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fabs_container;
      LinearLayout fabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabsContainer == null) {
        break missingId;
      }

      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.touch_guard;
      FrameLayout touchGuard = ViewBindings.findChildViewById(rootView, id);
      if (touchGuard == null) {
        break missingId;
      }

      // Requires a FrameLayout root element. Any other type throws ClassCastException at this
      // cast.
      return new FabSpeedDialBinding((FrameLayout) rootView, fabMain, fabsContainer, menuContainer,
          touchGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
