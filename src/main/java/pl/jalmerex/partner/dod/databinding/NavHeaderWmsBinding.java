/*
 * Binds the nav_header_wms layout, rooted at a LinearLayout, to four typed children: a
 * FrameLayout, two ImageViews and a TextView. inflate creates the tree, and bind finds each child
 * under the root before building the holder through the private constructor. A binding therefore
 * exists only when all four were found.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class NavHeaderWmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout headerFrameIcon;

  @NonNull
  public final ImageView headerWmsCircle;

  @NonNull
  public final ImageView headerWmsImg;

  @NonNull
  public final TextView toolbarWmsTitle;

  private NavHeaderWmsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout headerFrameIcon,
      @NonNull ImageView headerWmsCircle, @NonNull ImageView headerWmsImg,
      @NonNull TextView toolbarWmsTitle) {
    this.rootView = rootView;
    this.headerFrameIcon = headerFrameIcon;
    this.headerWmsCircle = headerWmsCircle;
    this.headerWmsImg = headerWmsImg;
    this.toolbarWmsTitle = toolbarWmsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderWmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderWmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root correct layout params without attaching it.
    // Attachment is left to the explicit addView, which requires a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.nav_header_wms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderWmsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A missing view ends this block at its break, with id naming that view. For instance, a
    // layout without header_wms_img reaches the throw after header_frame_icon and
    // header_wms_circle were found, and toolbar_wms_title is never searched.
    missingId: {
      id = R.id.header_frame_icon;
      FrameLayout headerFrameIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerFrameIcon == null) {
        break missingId;
      }

      id = R.id.header_wms_circle;
      ImageView headerWmsCircle = ViewBindings.findChildViewById(rootView, id);
      if (headerWmsCircle == null) {
        break missingId;
      }

      id = R.id.header_wms_img;
      ImageView headerWmsImg = ViewBindings.findChildViewById(rootView, id);
      if (headerWmsImg == null) {
        break missingId;
      }

      id = R.id.toolbar_wms_title;
      TextView toolbarWmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWmsTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException even though every child was found.
      return new NavHeaderWmsBinding((LinearLayout) rootView, headerFrameIcon, headerWmsCircle,
          headerWmsImg, toolbarWmsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
