/*
 * Wraps the form_element_switch layout, a LinearLayout holding a title, a SwitchCompat and two
 * text views for the negative and positive labels. Callers can inflate the layout with one of the
 * two inflate overloads, or hand an inflated root straight to bind. Both routes end in bind, which
 * finds every child by id and builds the holder. The public fields are final and set only in the
 * private constructor, so they all point into one inflated tree.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class FormElementSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView formElementNegativeText;

  @NonNull
  public final TextView formElementPositiveText;

  @NonNull
  public final SwitchCompat formElementSwitch;

  @NonNull
  public final TextView formElementTitle;

  private FormElementSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView formElementNegativeText, @NonNull TextView formElementPositiveText,
      @NonNull SwitchCompat formElementSwitch, @NonNull TextView formElementTitle) {
    this.rootView = rootView;
    this.formElementNegativeText = formElementNegativeText;
    this.formElementPositiveText = formElementPositiveText;
    this.formElementSwitch = formElementSwitch;
    this.formElementTitle = formElementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the view gets no layout params from a parent and
    // addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than the parent, which is
    // what bind needs. Attaching is then done by hand and only when asked, so parent is touched
    // only in that case.
    View root = inflater.inflate(R.layout.form_element_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves the block with
    // id naming the first view that came back null. For example, if formElementSwitch is absent,
    // the two text views were found, id equals R.id.formElementSwitch, and the title is never
    // looked up.
    missingId: {
      id = R.id.formElementNegativeText;
      TextView formElementNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (formElementNegativeText == null) {
        break missingId;
      }

      id = R.id.formElementPositiveText;
      TextView formElementPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (formElementPositiveText == null) {
        break missingId;
      }

      id = R.id.formElementSwitch;
      SwitchCompat formElementSwitch = ViewBindings.findChildViewById(rootView, id);
      if (formElementSwitch == null) {
        break missingId;
      }

      id = R.id.formElementTitle;
      TextView formElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (formElementTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast assumes the layout's top element is a
      // LinearLayout.
      return new FormElementSwitchBinding((LinearLayout) rootView, formElementNegativeText,
          formElementPositiveText, formElementSwitch, formElementTitle);
    }
    // getResourceName turns the failing numeric id into its package:id/entry name, which goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
