/*
 * Exposes five views of the form_element_custom_diag layout, among them a survey title and the
 * przegladSwitch SwitchCompat, through the data binding library. The non-deprecated factories add
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * call inflateInternal or the inherited bind with R.layout.form_element_custom_diag. Because the
 * class is abstract, the object callers receive is the implementation the library creates for that
 * layout.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.jalmerex.partner.dod.R;

public abstract class FormElementCustomDiagBinding extends ViewDataBinding {
  @NonNull
  public final TextView formElementSurveyTitle;

  @NonNull
  public final TextView formElementTitle;

  @NonNull
  public final TextView formElementValue;

  @NonNull
  public final ConstraintLayout paramItemContainer;

  @NonNull
  public final SwitchCompat przegladSwitch;

  /**
   * The first three parameters belong to ViewDataBinding and are passed straight to it. The
   * remaining five are stored as final public fields, so they cannot be reassigned after
   * construction.
   */
  protected FormElementCustomDiagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formElementSurveyTitle, TextView formElementTitle, TextView formElementValue,
      ConstraintLayout paramItemContainer, SwitchCompat przegladSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formElementSurveyTitle = formElementSurveyTitle;
    this.formElementTitle = formElementTitle;
    this.formElementValue = formElementValue;
    this.paramItemContainer = paramItemContainer;
    this.przegladSwitch = przegladSwitch;
  }

  @NonNull
  public static FormElementCustomDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the component in effect depends on what
    // DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FormElementCustomDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID lets the library choose and build the matching binding. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FormElementCustomDiagBinding>inflateInternal(inflater, R.layout.form_element_custom_diag, root, attachToRoot, component);
  }

  @NonNull
  public static FormElementCustomDiagBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FormElementCustomDiagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<FormElementCustomDiagBinding>inflateInternal(inflater, R.layout.form_element_custom_diag, null, false, component);
  }

  @NonNull
  public static FormElementCustomDiagBinding bind(@NonNull View view) {
    // Uses the default component, so binding an existing view behaves like the inflate paths that
    // use the default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FormElementCustomDiagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library how to bind view, and the returned general binding is cast
    // to this type.
    return (FormElementCustomDiagBinding)bind(component, view, R.layout.form_element_custom_diag);
  }
}
