/*
 * Wraps the form_element_textinput layout, whose root is itself an AppCompatEditText, so the one
 * named field and the root are the same view. inflate produces that root and hands it to bind,
 * which only checks for null and casts.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import pl.jalmerex.partner.dod.R;

public final class FormElementTextinputBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  @NonNull
  public final AppCompatEditText formElementValue;

  private FormElementTextinputBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText formElementValue) {
    this.rootView = rootView;
    this.formElementValue = formElementValue;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static FormElementTextinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormElementTextinputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the EditText itself rather than the parent. addView runs
    // only when attaching is asked for.
    View root = inflater.inflate(R.layout.form_element_textinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormElementTextinputBinding bind(@NonNull View rootView) {
    // No child lookup happens here that could fail first, so a null root is rejected explicitly
    // with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id search: the root is the value field. A root of any other class fails this
    // cast with ClassCastException.
    AppCompatEditText formElementValue = (AppCompatEditText) rootView;

    return new FormElementTextinputBinding((AppCompatEditText) rootView, formElementValue);
  }
}
