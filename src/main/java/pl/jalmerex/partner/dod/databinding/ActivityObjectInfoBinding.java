/*
 * Binds the activity_object_info layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind looks up the OK button, the info text and the toolbar by id and
 * keeps them with the ConstraintLayout root. If any of those views is absent, binding stops with a
 * NullPointerException that names the missing resource, so a caller gets either a fully populated
 * object or nothing.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ActivityObjectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Private, so instances come only from bind, which has already checked that each of the three
   * child views is non-null.
   */
  private ActivityObjectInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView textInfo, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textInfo = textInfo;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the root's layout
    // parameters, and addView then attaches only when asked. Passing attachToParent as true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_object_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityObjectInfoBinding((ConstraintLayout) rootView, buttonOk, textInfo,
          toolbar2);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message reads,
    // for example, as ending in id/text_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
