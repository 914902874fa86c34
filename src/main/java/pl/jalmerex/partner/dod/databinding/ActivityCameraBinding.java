/*
 * Wraps an inflated activity_camera layout so callers can reach its root ConstraintLayout and
 * navigation host without repeated lookups. Both inflate overloads funnel into bind. bind does the
 * single id lookup and builds the instance through the private constructor. Its two fields are
 * final, so they never change after that.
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

/**
 * Binding for activity_camera: the root and the camera navigation host.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView cameraFragmentNavhost;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView cameraFragmentNavhost) {
    this.rootView = rootView;
    this.cameraFragmentNavhost = cameraFragmentNavhost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params. Adding the
    // view separately means bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to one shared error path. The id being
    // looked up is still held in id there.
    missingId: {
      id = R.id.camera_fragment_navhost;
      FragmentContainerView cameraFragmentNavhost = ViewBindings.findChildViewById(rootView, id);
      if (cameraFragmentNavhost == null) {
        break missingId;
      }
      // The cast expects the bound view to be the layout's ConstraintLayout root; any other view
      // type throws ClassCastException.
      return new ActivityCameraBinding((ConstraintLayout) rootView, cameraFragmentNavhost);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
