/*
 * Data-binding base class for the with_edit_list_item layout. It exposes the layout's EditText and
 * the binding of an included list item as public fields, and it holds the bindable text value that
 * the concrete subclass applies to the EditText. Each static factory either inflates the layout or
 * attaches to an existing root view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which tie the result to
 * R.layout.with_edit_list_item.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.jalmerex.partner.dod.R;

public abstract class WithEditListItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText withEditEdit;

  @NonNull
  public final NoEditListItemBinding withEditRadioButton;

  @Bindable
  protected String mText;

  protected WithEditListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText withEditEdit, NoEditListItemBinding withEditRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withEditEdit = withEditEdit;
    this.withEditRadioButton = withEditRadioButton;
  }

  /**
   * The implementation stores the value, marks the text as dirty and schedules a rebind, so the
   * EditText changes on the next binding pass rather than at once.
   */
  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static WithEditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithEditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so a non-null root supplies layout params even when
    // the view is not attached.
    return ViewDataBinding.<WithEditListItemBinding>inflateInternal(inflater, R.layout.with_edit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WithEditListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithEditListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<WithEditListItemBinding>inflateInternal(inflater, R.layout.with_edit_list_item, null, false, component);
  }

  public static WithEditListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithEditListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of with_edit_list_item, because the result is cast to this type.
    return (WithEditListItemBinding)bind(component, view, R.layout.with_edit_list_item);
  }
}
