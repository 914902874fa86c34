/*
 * Binds the activity_photoregistration layout, a ConstraintLayout root that holds a CameraX
 * PreviewView. inflate builds the tree and passes its root to bind. bind exposes the root twice,
 * privately as rootView and publicly as parent, and looks up the preview by id. If the preview is
 * missing, binding ends in a NullPointerException that names its resource.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ActivityPhotoregistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, published as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final PreviewView prev;

  private ActivityPhotoregistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull PreviewView prev) {
    this.rootView = rootView;
    this.parent = parent;
    this.prev = prev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; attaching is done separately
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photoregistration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoregistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    missingId: {
      // The root itself serves as parent, so it needs no lookup or null check. A root that is not
      // a ConstraintLayout fails this cast before the preview is searched for.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // prev is the only view that can be missing, so whenever the error path runs, id holds
      // R.id.prev.
      id = R.id.prev;
      PreviewView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      return new ActivityPhotoregistrationBinding((ConstraintLayout) rootView, parent, prev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
