/*
 * Declares the typed binding for grid_with_glide, holding the image, text and container views plus
 * two bindable string variables, name and url. The setters are abstract; GridWithGlideBindingImpl
 * records each change and schedules a rebind, while the getters here simply return the last stored
 * value. All inflate and bind overloads go through ViewDataBinding with this layout id, supplying
 * DataBindingUtil's default component when none is passed.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.jalmerex.partner.dod.R;

public abstract class GridWithGlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paramImage;

  @NonNull
  public final ConstraintLayout paramItemContainer;

  @NonNull
  public final TextView paramText;

  @Bindable
  protected String mName;

  /**
   * Passed unchanged to the image loading adapter at rebind time; the setter's annotation allows
   * null.
   */
  @Bindable
  protected String mUrl;

  protected GridWithGlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paramImage, ConstraintLayout paramItemContainer, TextView paramText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramImage = paramImage;
    this.paramItemContainer = paramItemContainer;
    this.paramText = paramText;
  }

  public abstract void setName(@Nullable String name);

  public String getName() {
    return mName;
  }

  public abstract void setUrl(@Nullable String url);

  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static GridWithGlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridWithGlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build for the inflated tree, and
    // attachToRoot is forwarded as given.
    return ViewDataBinding.<GridWithGlideBinding>inflateInternal(inflater, R.layout.grid_with_glide, root, attachToRoot, component);
  }

  @NonNull
  public static GridWithGlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridWithGlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridWithGlideBinding>inflateInternal(inflater, R.layout.grid_with_glide, null, false, component);
  }

  public static GridWithGlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridWithGlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited static bind's result for this layout id to this type.
    return (GridWithGlideBinding)bind(component, view, R.layout.grid_with_glide);
  }
}
