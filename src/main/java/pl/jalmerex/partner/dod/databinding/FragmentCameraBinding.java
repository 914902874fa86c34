/*
 * Holds the views of the fragment_camera screen inside a ConstraintLayout root: a CameraX
 * PreviewView, capture, switch-camera and gallery buttons, exit and save-and-exit images, a zoom
 * text and a focus view. Both inflate overloads end in bind, which looks up eight views by id one
 * after another. It either builds the holder with all of them or throws, so a returned binding
 * never carries a null field.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageButton captureImageButton;

  @NonNull
  public final TextView currentZoom;

  @NonNull
  public final ImageView exitCameraButton;

  @NonNull
  public final View focusView;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final ImageView saveExitCameraButton;

  @NonNull
  public final ImageButton switchCameraButton;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull ImageButton captureImageButton,
      @NonNull TextView currentZoom, @NonNull ImageView exitCameraButton, @NonNull View focusView,
      @NonNull Button galleryButton, @NonNull ImageView saveExitCameraButton,
      @NonNull ImageButton switchCameraButton) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.captureImageButton = captureImageButton;
    this.currentZoom = currentZoom;
    this.exitCameraButton = exitCameraButton;
    this.focusView = focusView;
    this.galleryButton = galleryButton;
    this.saveExitCameraButton = saveExitCameraButton;
    this.switchCameraButton = switchCameraButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the camera layout's root, not the parent. Attaching happens
    // afterwards by hand and only when asked.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing, break missingId
    // leaves the block with id naming exactly that view. For example, if current_zoom is absent,
    // the two earlier lookups succeeded, id equals R.id.current_zoom, and the remaining five views
    // are never searched.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.capture_image_button;
      ImageButton captureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (captureImageButton == null) {
        break missingId;
      }

      id = R.id.current_zoom;
      TextView currentZoom = ViewBindings.findChildViewById(rootView, id);
      if (currentZoom == null) {
        break missingId;
      }

      id = R.id.exit_camera_button;
      ImageView exitCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (exitCameraButton == null) {
        break missingId;
      }

      id = R.id.focus_view;
      // Typed as plain View, so a widget of any class with this id satisfies the lookup.
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      // The declared type is checked on assignment: a view with this id that is not a Button fails
      // here with ClassCastException rather than returning null.
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.save_exit_camera_button;
      ImageView saveExitCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (saveExitCameraButton == null) {
        break missingId;
      }

      id = R.id.switch_camera_button;
      ImageButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed. A root of another
      // class fails here with ClassCastException.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraPreview,
          captureImageButton, currentZoom, exitCameraButton, focusView, galleryButton,
          saveExitCameraButton, switchCameraButton);
    }
    // The failing numeric id is turned into its resource name for the message, and the error is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
