/*
 * Binds the fab_speed_dial_land layout. It has the same five fields, root type and lookup order as
 * FabSpeedDialBinding, so both layouts must declare the same IDs. Both inflate overloads reach
 * bind. bind resolves fab_main, fabs_container, menu_container and touch_guard in turn, and throws
 * naming the first one it cannot find.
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

public final class FabSpeedDialLandBinding implements ViewBinding {
  /**
   * Holds the root of the land layout. It must be a FrameLayout to match the constructor and
   * getRoot.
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

  private FabSpeedDialLandBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabMain, @NonNull LinearLayout fabsContainer,
      @NonNull LinearLayout menuContainer, @NonNull FrameLayout touchGuard) {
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
  public static FabSpeedDialLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSpeedDialLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. The new root stays detached until the
    // optional addView below.
    View root = inflater.inflate(R.layout.fab_speed_dial_land, parent, false);
    // addView is called on parent directly, so parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabSpeedDialLandBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. A break therefore turns it into the
    // resource name of the missing child, for example touch_guard if it alone is absent.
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

      // Fails with ClassCastException unless the land layout's root element is a FrameLayout.
      return new FabSpeedDialLandBinding((FrameLayout) rootView, fabMain, fabsContainer,
          menuContainer, touchGuard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
