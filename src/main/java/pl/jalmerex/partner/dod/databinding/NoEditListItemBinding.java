/*
 * Binds the no_edit_list_item layout, rooted at a ConstraintLayout, to two TextViews, a
 * RadioButton and a ProgressBar. inflate builds the tree and passes the root to bind, which must
 * find all four descendants before the private constructor runs. getRoot returns the inflated
 * ConstraintLayout.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class NoEditListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView routeInfo;

  @NonNull
  public final RadioButton routeRadioButton;

  @NonNull
  public final ProgressBar rtPB;

  @NonNull
  public final TextView rtPBinfo;

  private NoEditListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView routeInfo,
      @NonNull RadioButton routeRadioButton, @NonNull ProgressBar rtPB,
      @NonNull TextView rtPBinfo) {
    this.rootView = rootView;
    this.routeInfo = routeInfo;
    this.routeRadioButton = routeRadioButton;
    this.rtPB = rtPB;
    this.rtPBinfo = rtPBinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoEditListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoEditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching is deferred to the explicit
    // branch below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_edit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoEditListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, and the first null exits this block with id still set. For
    // example, if rtPB and rtPBinfo are both absent, the message names rtPB, since the rtPBinfo
    // lookup never runs.
    missingId: {
      id = R.id.route_info;
      TextView routeInfo = ViewBindings.findChildViewById(rootView, id);
      if (routeInfo == null) {
        break missingId;
      }

      id = R.id.route_radio_button;
      RadioButton routeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (routeRadioButton == null) {
        break missingId;
      }

      id = R.id.rtPB;
      ProgressBar rtPB = ViewBindings.findChildViewById(rootView, id);
      if (rtPB == null) {
        break missingId;
      }

      id = R.id.rtPBinfo;
      TextView rtPBinfo = ViewBindings.findChildViewById(rootView, id);
      if (rtPBinfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after the four children are found, so a wrongly
      // typed root surfaces here as ClassCastException rather than as a missing view.
      return new NoEditListItemBinding((ConstraintLayout) rootView, routeInfo, routeRadioButton,
          rtPB, rtPBinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
