/*
 * Holds typed handles to the fragment_temp_gallery layout: a ConstraintLayout root with accept and
 * camera buttons, two image buttons, a bottom-bar container, a RecyclerView and a toolbar. Either
 * inflate overload creates the tree and forwards its root to bind. bind resolves the seven
 * children by id, one by one in declaration order. It constructs the binding only when every one
 * is found, so all public fields are non-null. The first absent view stops the sequence and is
 * reported by name in a NullPointerException.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class FragmentTempGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton exitEditStateButton;

  /**
   * Located by id, so this is a container inside the root, distinct from the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout tempGalleryBottombar;

  @NonNull
  public final RecyclerView tempGalleryRv;

  @NonNull
  public final Toolbar tempGalleryToolbar;

  /**
   * Private, so instances come only from bind, which calls this after all seven lookups succeed.
   */
  private FragmentTempGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button cameraButton,
      @NonNull ImageButton deleteButton, @NonNull ImageButton exitEditStateButton,
      @NonNull ConstraintLayout tempGalleryBottombar, @NonNull RecyclerView tempGalleryRv,
      @NonNull Toolbar tempGalleryToolbar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cameraButton = cameraButton;
    this.deleteButton = deleteButton;
    this.exitEditStateButton = exitEditStateButton;
    this.tempGalleryBottombar = tempGalleryBottombar;
    this.tempGalleryRv = tempGalleryRv;
    this.tempGalleryToolbar = tempGalleryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps root as the layout's own top view for bind, while still
    // letting the container set its layout params.
    View root = inflater.inflate(R.layout.fragment_temp_gallery, parent, false);
    if (attachToParent) {
      // Attaching is separate from inflation; with a null parent and true this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups go accept, camera, delete, exit, bottom bar, list, toolbar; if both camera_button
      // and temp_gallery_rv were missing, only camera_button would be reported.
      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.camera_button;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.exit_edit_state_button;
      ImageButton exitEditStateButton = ViewBindings.findChildViewById(rootView, id);
      if (exitEditStateButton == null) {
        break missingId;
      }

      id = R.id.temp_gallery_bottombar;
      ConstraintLayout tempGalleryBottombar = ViewBindings.findChildViewById(rootView, id);
      if (tempGalleryBottombar == null) {
        break missingId;
      }

      id = R.id.temp_gallery_rv;
      RecyclerView tempGalleryRv = ViewBindings.findChildViewById(rootView, id);
      if (tempGalleryRv == null) {
        break missingId;
      }

      id = R.id.temp_gallery_toolbar;
      Toolbar tempGalleryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tempGalleryToolbar == null) {
        break missingId;
      }

      // Runs only after every lookup passed; a root that is not a ConstraintLayout makes this cast
      // throw ClassCastException.
      return new FragmentTempGalleryBinding((ConstraintLayout) rootView, acceptButton, cameraButton,
          deleteButton, exitEditStateButton, tempGalleryBottombar, tempGalleryRv,
          tempGalleryToolbar);
    }
    // id holds the last value assigned before the break, so the resource name matches the view
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
