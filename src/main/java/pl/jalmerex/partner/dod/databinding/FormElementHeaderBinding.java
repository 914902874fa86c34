/*
 * Binds the form_element_header layout, a LinearLayout root with one required TextView,
 * formElementTitle. Inflating creates the tree and hands it to bind. bind returns the holder, or
 * throws with the resource name when the title is absent.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class FormElementHeaderBinding implements ViewBinding {
  /**
   * Holds the root LinearLayout that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formElementTitle;

  private FormElementHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formElementTitle) {
    this.rootView = rootView;
    this.formElementTitle = formElementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root takes layout params from parent. The optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.form_element_header, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The title is the only lookup, so any break reports formElementTitle.
    missingId: {
      id = R.id.formElementTitle;
      TextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new FormElementHeaderBinding((LinearLayout) rootView, formElementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
