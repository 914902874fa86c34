/*
 * Binds content_dowload_button_layout, whose root is a LinearLayout holding a RecyclerView with id
 * downloaderRV. inflate builds the tree and optionally attaches it, then bind finds that single
 * child. If the child is absent, bind fails with a NullPointerException naming it.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ContentDowloadButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView downloaderRV;

  private ContentDowloadButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView downloaderRV) {
    this.rootView = rootView;
    this.downloaderRV = downloaderRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDowloadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDowloadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root; parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.content_dowload_button_layout, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDowloadButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.downloaderRV;
      RecyclerView downloaderRV = ViewBindings.findChildViewById(rootView, id);
      if (downloaderRV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after the lookup has succeeded.
      return new ContentDowloadButtonLayoutBinding((LinearLayout) rootView, downloaderRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
