/*
 * Supplies the concrete binding for grid_item_params, keeping hasImg and text in step with the
 * views through a bit mask of dirty flags. Each setter stores its value, sets its own bit (0x1 for
 * hasImg, 0x2 for text) under the object's lock, notifies listeners and asks for a rebind;
 * invalidateAll instead sets 0x4, which counts as both. executeBindings later takes and clears the
 * mask and updates only the views whose bits are set.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.jalmerex.partner.dod.R;

public class GridItemParamsBindingImpl extends GridItemParamsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Gives the container index 3 in the four-slot array that mapBindings fills; slot 0 is the
    // root, and slots 1 and 2 reach the image and text in the constructor's casts.
    sViewsWithIds.put(R.id.param_item_container, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GridItemParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GridItemParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // Sets the 0x4 flag so the first executeBindings applies both variables, replacing the
    // all-ones starting mask.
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
    if (1 == variableId) {
      // Id 1 unboxes to boolean, so a null or non-Boolean value throws instead of returning false;
      // unknown ids return false.
      setHasImg((boolean) variable);
    }
    else if (3 == variableId) {
      setText((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasImg(boolean HasImg) {
    this.mHasImg = HasImg;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setText(@Nullable Integer Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contextGetStringText = null;
    java.lang.String textNullEmptyContextGetStringText = null;
    boolean hasImg = mHasImg;
    boolean textIsNull = false;
    int textNullViewGONEViewVISIBLE = 0;
    int hasImgViewVISIBLEViewGONE = 0;
    java.lang.Integer text = mText;

    // Mask 0x5 is hasImg's bit or the all bit, and mask 0x6 is text's bit or the all bit; higher
    // bits are set only in the local copy to record which branch each value took.
    if ((dirtyFlags & 0x5L) != 0) {
      if ((dirtyFlags & 0x5L) != 0) {
        if (hasImg) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }

      hasImgViewVISIBLEViewGONE = ((hasImg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Example: setText(null) marks 0x2, so textIsNull is true, bit 0x8 stays clear, getString is
      // skipped, and the text view gets an empty string and GONE; setText with a resource id sets
      // 0x8 and shows the resolved string as VISIBLE.
      textIsNull = (text) == (null);

      if ((dirtyFlags & 0x6L) != 0) {
        if (textIsNull) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }

      textNullViewGONEViewVISIBLE = ((textIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The text is a string resource id, resolved only when it is present
    if ((dirtyFlags & 0x8L) != 0) {
        // safeUnbox never sees null here, since 0x8 is set only when text is non-null.
        contextGetStringText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(text));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        textNullEmptyContextGetStringText = (textIsNull) ? ("") : (contextGetStringText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.paramImage.setVisibility(hasImgViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.paramText, textNullEmptyContextGetStringText);
      this.paramText.setVisibility(textNullViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
