/*
 * Binds one temp_gallery_item view, a ConstraintLayout holding a CheckBox and an ImageView for a
 * picked image. The inflate overloads build the view and call bind. bind finds both children by ID
 * and either returns the holder or throws, naming the first missing ID.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class TempGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox imageCheckbox;

  @NonNull
  public final ImageView pickedImage;

  /**
   * Private; instances exist only after bind has found both children.
   */
  private TempGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox imageCheckbox, @NonNull ImageView pickedImage) {
    this.rootView = rootView;
    this.imageCheckbox = imageCheckbox;
    this.pickedImage = pickedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent makes the root's layout_ attributes become params for that parent; the root
    // is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.temp_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // If imageCheckbox is missing, the break happens before id moves on, so the error names
    // image_checkbox even when picked_image is missing too.
    missingId: {
      id = R.id.image_checkbox;
      CheckBox imageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckbox == null) {
        break missingId;
      }

      id = R.id.picked_image;
      ImageView pickedImage = ViewBindings.findChildViewById(rootView, id);
      if (pickedImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TempGalleryItemBinding((ConstraintLayout) rootView, imageCheckbox, pickedImage);
    }
    // Builds the readable resource name for the failing ID, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
