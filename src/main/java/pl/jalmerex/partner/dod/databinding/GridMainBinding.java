/*
 * Declares the typed binding for grid_main, giving callers the image, text and container views as
 * final fields but no bindable variables, so any content must be set on the views directly. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.grid_main. The ones without a
 * component argument fill in DataBindingUtil's default component, and the deprecated ones take it
 * explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.jalmerex.partner.dod.R;

public abstract class GridMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paramImage;

  @NonNull
  public final ConstraintLayout paramItemContainer;

  @NonNull
  public final TextView paramText;

  /**
   * Only subclasses call this; it stores the three views after the superclass has taken the root
   * and the count of observed fields.
   */
  protected GridMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paramImage, ConstraintLayout paramItemContainer, TextView paramText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramImage = paramImage;
    this.paramItemContainer = paramItemContainer;
    this.paramText = paramText;
  }

  @NonNull
  public static GridMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GridMainBinding>inflateInternal(inflater, R.layout.grid_main, root, attachToRoot, component);
  }

  @NonNull
  public static GridMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return ViewDataBinding.<GridMainBinding>inflateInternal(inflater, R.layout.grid_main, null, false, component);
  }

  public static GridMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridMainBinding)bind(component, view, R.layout.grid_main);
  }
}
