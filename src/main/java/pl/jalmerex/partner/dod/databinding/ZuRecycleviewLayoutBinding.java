/*
 * Data-binding base class for the zu_recycleview_layout layout. It exposes its ConstraintLayout
 * container, ImageButton and TextView as public fields. Unlike the with-edit binding it declares
 * no bindable variables, so callers set the views directly. The static inflate and bind overloads
 * pass DataBindingUtil's default component to deprecated overloads, which inflate or bind against
 * R.layout.zu_recycleview_layout through ViewDataBinding.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.jalmerex.partner.dod.R;

public abstract class ZuRecycleviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout paramItemContainer;

  @NonNull
  public final ImageButton zuIcon;

  @NonNull
  public final TextView zuIconText;

  protected ZuRecycleviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout paramItemContainer, ImageButton zuIcon, TextView zuIconText) {
    // The local field count is passed on to ViewDataBinding for any observable fields a subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.paramItemContainer = paramItemContainer;
    this.zuIcon = zuIcon;
    this.zuIconText = zuIconText;
  }

  @NonNull
  public static ZuRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZuRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so a non-null root supplies layout params even when
    // the view is not attached.
    return ViewDataBinding.<ZuRecycleviewLayoutBinding>inflateInternal(inflater, R.layout.zu_recycleview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ZuRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZuRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ZuRecycleviewLayoutBinding>inflateInternal(inflater, R.layout.zu_recycleview_layout, null, false, component);
  }

  public static ZuRecycleviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZuRecycleviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, since the result is cast to this type.
    return (ZuRecycleviewLayoutBinding)bind(component, view, R.layout.zu_recycleview_layout);
  }
}
