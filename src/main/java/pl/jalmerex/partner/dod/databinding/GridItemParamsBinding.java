/*
 * Declares the typed binding for grid_item_params: three view fields plus two bindable variables,
 * hasImg and a nullable Integer text, whose setters are left abstract for
 * GridItemParamsBindingImpl to fill in with dirty tracking and a rebind request. All inflate and
 * bind entry points route through ViewDataBinding with this layout id, the shorter ones supplying
 * DataBindingUtil's default component. The getters return the last value set, even if the views
 * have not been rebound yet.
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

public abstract class GridItemParamsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paramImage;

  @NonNull
  public final ConstraintLayout paramItemContainer;

  @NonNull
  public final TextView paramText;

  @Bindable
  protected boolean mHasImg;

  /**
   * Holds a string resource id, not the text itself; null means the item shows no text.
   */
  @Bindable
  protected Integer mText;

  protected GridItemParamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView paramImage, ConstraintLayout paramItemContainer, TextView paramText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramImage = paramImage;
    this.paramItemContainer = paramItemContainer;
    this.paramText = paramText;
  }

  public abstract void setHasImg(boolean hasImg);

  public boolean getHasImg() {
    return mHasImg;
  }

  public abstract void setText(@Nullable Integer text);

  public Integer getText() {
    return mText;
  }

  @NonNull
  public static GridItemParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library can build the matching binding for the inflated tree;
    // attachToRoot is forwarded as given.
    return ViewDataBinding.<GridItemParamsBinding>inflateInternal(inflater, R.layout.grid_item_params, root, attachToRoot, component);
  }

  @NonNull
  public static GridItemParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridItemParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GridItemParamsBinding>inflateInternal(inflater, R.layout.grid_item_params, null, false, component);
  }

  public static GridItemParamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridItemParamsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id and casts its result to this
    // type.
    return (GridItemParamsBinding)bind(component, view, R.layout.grid_item_params);
  }
}
