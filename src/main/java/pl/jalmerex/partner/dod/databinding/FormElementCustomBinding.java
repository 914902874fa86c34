/*
 * Exposes the title, value and container views of the form_element_custom layout through the data
 * binding library rather than plain ID lookups. Every static factory ends in either
 * inflateInternal or the inherited bind, with R.layout.form_element_custom and a component. The
 * component is either given by the caller or taken from DataBindingUtil's default. The class is
 * abstract, so the instance returned is whatever binding the library builds for that layout.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.jalmerex.partner.dod.R;

public abstract class FormElementCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView formElementTitle;

  @NonNull
  public final TextView formElementValue;

  @NonNull
  public final ConstraintLayout paramItemContainer;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. Only the three
   * view references are kept here, each final.
   */
  protected FormElementCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formElementTitle, TextView formElementValue, ConstraintLayout paramItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formElementTitle = formElementTitle;
    this.formElementValue = formElementValue;
    this.paramItemContainer = paramItemContainer;
  }

  @NonNull
  public static FormElementCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds only the default component. Changing the default through DataBindingUtil
    // therefore affects every caller that passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FormElementCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which binding to create. attachToRoot is passed through, so
    // with true the inflated view is added to root.
    return ViewDataBinding.<FormElementCustomBinding>inflateInternal(inflater, R.layout.form_element_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FormElementCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FormElementCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FormElementCustomBinding>inflateInternal(inflater, R.layout.form_element_custom, null, false, component);
  }

  @NonNull
  public static FormElementCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FormElementCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding for view and this layout ID, and the result is
    // cast to this type.
    return (FormElementCustomBinding)bind(component, view, R.layout.form_element_custom);
  }
}
