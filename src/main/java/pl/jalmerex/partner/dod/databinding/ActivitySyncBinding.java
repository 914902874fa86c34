/*
 * Binds the activity_sync layout: a ConstraintLayout root with one FragmentContainerView,
 * sync_nav_host. inflate builds the tree and passes the root to bind. bind looks up that container
 * and stores it next to the root, and if the container is absent, it throws a NullPointerException
 * naming the id.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ActivitySyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from a lookup that bind has already null-checked, so it is
   * non-null for the life of the binding.
   */
  @NonNull
  public final FragmentContainerView syncNavHost;

  private ActivitySyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView syncNavHost) {
    this.rootView = rootView;
    this.syncNavHost = syncNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent provide layout parameters while
    // attachment stays under the caller's control. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    missingId: {
      // sync_nav_host is the only required child, so on the error path id always equals this
      // value.
      id = R.id.sync_nav_host;
      FragmentContainerView syncNavHost = ViewBindings.findChildViewById(rootView, id);
      if (syncNavHost == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even though
      // the container was found.
      return new ActivitySyncBinding((ConstraintLayout) rootView, syncNavHost);
    }
    // The numeric id is turned back into its resource name so the message reads, for example, as
    // ending in id/sync_nav_host.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
