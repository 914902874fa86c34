/*
 * Builds the bound views for the grid item from an inflated root and tracks a pending rebind in
 * one dirty-flag word guarded by the instance lock. The public constructor collects the views by
 * id with mapBindings and passes them to the private constructor. That constructor hands the
 * children to GridMainBinding and marks everything dirty. executeBindings then only clears the
 * flags, since nothing is bound to data.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.jalmerex.partner.dod.R;

/**
 * grid_main has no variables: its three views are mapped by id only, and the only dirty bit is
 * 0x1, everything.
 */
public class GridMainBindingImpl extends GridMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The numbers are slots in the array that mapBindings fills. Slot 0 is the root, so slots 1 to
    // 3 are the children, and the array size passed is 4.
    sViewsWithIds.put(R.id.param_item_container, 1);
    sViewsWithIds.put(R.id.param_image, 2);
    sViewsWithIds.put(R.id.param_text, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GridMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GridMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of locally observed fields, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view after the root's own tag is cleared.
    setRootTag(root);
    // Setting the flag and requesting a rebind makes executeBindings run once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending. The field starts at all ones, but invalidateAll in
        // the constructor resets it to 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
