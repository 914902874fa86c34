/*
 * Binds the sync_screen layout, a ConstraintLayout with a SpinKitView progress indicator, a
 * success ImageView and a TextView label. The inflate methods create the tree and call bind. bind
 * resolves the three children by ID and returns a holder only when all three are found; otherwise
 * it throws an exception naming the missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import pl.jalmerex.partner.dod.R;

public final class SyncScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView progressImg;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView syncLabel;

  /**
   * Reached only through bind, so all three view fields are non-null.
   */
  private SyncScreenBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView progressImg,
      @NonNull ImageView successIcon, @NonNull TextView syncLabel) {
    this.rootView = rootView;
    this.progressImg = progressImg;
    this.successIcon = successIcon;
    this.syncLabel = syncLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for building layout params; attaching is done by the explicit addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sync_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first one that returns null ends the block with id
    // still set to its ID.
    missingId: {
      id = R.id.progress_img;
      // SpinKitView comes from the spinkit library; the assignment casts the found view, so
      // another view class under this ID throws ClassCastException.
      SpinKitView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      // This ID is read from the pl.jalmerex.partner.dod.debug R class, not from the R imported at
      // the top, so the lookup searches for that class's value.
      id = pl.jalmerex.partner.dod.debug.R.id.sync_label;
      TextView syncLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncLabel == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout.
      return new SyncScreenBinding((ConstraintLayout) rootView, progressImg, successIcon,
          syncLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
