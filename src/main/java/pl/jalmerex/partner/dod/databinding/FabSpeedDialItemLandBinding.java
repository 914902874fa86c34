/*
 * Binds the fab_speed_dial_item_land layout, whose root is a LinearLayout holding one required
 * child, fab_mini. The inflate overloads create the tree and delegate to bind. bind either returns
 * the holder with fabMini set or throws naming fab_mini.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.jalmerex.partner.dod.R;

public final class FabSpeedDialItemLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabMini;

  private FabSpeedDialItemLandBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabMini) {
    this.rootView = rootView;
    this.fabMini = fabMini;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabSpeedDialItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSpeedDialItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with layout params derived from parent when one is supplied.
    View root = inflater.inflate(R.layout.fab_speed_dial_item_land, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabSpeedDialItemLandBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID a break can report is fab_mini.
    missingId: {
      id = R.id.fab_mini;
      FloatingActionButton fabMini = ViewBindings.findChildViewById(rootView, id);
      if (fabMini == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FabSpeedDialItemLandBinding((LinearLayout) rootView, fabMini);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
