/*
 * Implements the grid_with_glide binding with a dirty-flag mask: setUrl marks 0x1, setName marks
 * 0x2 and invalidateAll marks 0x4, each under the object's lock and followed by a rebind request.
 * executeBindings snapshots and clears the mask. It then sends url to
 * DataBindingAndroidAdapters.loadImageWithGlide and name to the text view, each only if its bit or
 * 0x4 is set.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.DataBindingAndroidAdapters;

public class GridWithGlideBindingImpl extends GridWithGlideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Index 3 of the four-slot bindings array is the container; the root sits at 0, and the image
    // and text at 1 and 2.
    sViewsWithIds.put(R.id.param_item_container, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GridWithGlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GridWithGlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.paramImage.setTag(null);
    this.paramText.setTag(null);
    setRootTag(root);
    // Marks everything dirty with 0x4 so the first pass pushes both url and name, even while they
    // are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 4 and 2 select url and name; a value that is not a String throws ClassCastException, and
    // any other id returns false.
    if (4 == variableId) {
      setUrl((String) variable);
    }
    else if (2 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and reset under the lock, so a setter running during the pass marks a new
    // bit and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String url = mUrl;
    java.lang.String name = mName;
    if ((dirtyFlags & 0x5L) != 0) {
        DataBindingAndroidAdapters.loadImageWithGlide(this.paramImage, url);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.paramText, name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
