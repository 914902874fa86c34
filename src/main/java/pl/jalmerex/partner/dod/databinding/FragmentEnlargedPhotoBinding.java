/*
 * Wraps the fragment_enlarged_photo layout: a ConstraintLayout root holding a drag container, a
 * toolbar and the ImageView that shows the photo. Either inflate overload inflates the layout
 * without attaching and passes the root to bind. bind finds the three views in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class FragmentEnlargedPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dragContainer;

  @NonNull
  public final Toolbar enlargedImageToolbar;

  @NonNull
  public final ImageView enlargedImageView;

  private FragmentEnlargedPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dragContainer, @NonNull Toolbar enlargedImageToolbar,
      @NonNull ImageView enlargedImageView) {
    this.rootView = rootView;
    this.dragContainer = dragContainer;
    this.enlargedImageToolbar = enlargedImageToolbar;
    this.enlargedImageView = enlargedImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnlargedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the manual addView step is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnlargedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than the parent, so bind receives the
    // ConstraintLayout. Attaching is done by hand only when requested.
    View root = inflater.inflate(R.layout.fragment_enlarged_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnlargedPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the missing view. If
    // enlarged_image_toolbar is absent, for example, drag_container was found, id is
    // R.id.enlarged_image_toolbar, and the image view is never looked up.
    missingId: {
      id = R.id.drag_container;
      ConstraintLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.enlarged_image_toolbar;
      Toolbar enlargedImageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (enlargedImageToolbar == null) {
        break missingId;
      }

      id = R.id.enlarged_image_view;
      ImageView enlargedImageView = ViewBindings.findChildViewById(rootView, id);
      if (enlargedImageView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new FragmentEnlargedPhotoBinding((ConstraintLayout) rootView, dragContainer,
          enlargedImageToolbar, enlargedImageView);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
