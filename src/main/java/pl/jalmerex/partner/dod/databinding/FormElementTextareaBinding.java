/*
 * Declares the data-binding holder for form_element_textarea, exposing a title, a value text view
 * and a ConstraintLayout container. Unlike the other holders beside it, it is abstract and extends
 * ViewDataBinding, so instances come from ViewDataBinding's static helpers rather than a
 * constructor call here. The inflate overloads delegate to inflateInternal and bind delegates to
 * ViewDataBinding's bind, each keyed by the form_element_textarea layout id. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and otherwise match the
 * deprecated ones.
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

public abstract class FormElementTextareaBinding extends ViewDataBinding {
  @NonNull
  public final TextView formElementTitle;

  @NonNull
  public final TextView formElementValue;

  @NonNull
  public final ConstraintLayout paramItemContainer;

  /**
   * Protected, so only a subclass can build it. The local field count is handed to ViewDataBinding
   * unchanged.
   */
  protected FormElementTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formElementTitle, TextView formElementValue,
      ConstraintLayout paramItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formElementTitle = formElementTitle;
    this.formElementValue = formElementValue;
    this.paramItemContainer = paramItemContainer;
  }

  @NonNull
  public static FormElementTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so attaching is left to the data-binding inflate
    // path rather than done by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormElementTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FormElementTextareaBinding>inflateInternal(inflater, R.layout.form_element_textarea, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FormElementTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormElementTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The same as the four-argument form with no parent and no attach, so the view gets no layout
    // params from a parent.
    return ViewDataBinding.<FormElementTextareaBinding>inflateInternal(inflater, R.layout.form_element_textarea, null, false, _bindingComponent);
  }

  public static FormElementTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormElementTextareaBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts the general ViewDataBinding result to this type; the lookup is keyed by the
    // form_element_textarea layout id.
    return (FormElementTextareaBinding)bind(_bindingComponent, view, R.layout.form_element_textarea);
  }
}
