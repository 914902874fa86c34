/*
 * Binds the photo gallery layout, content_photo_gallery, whose root is a RelativeLayout, to typed
 * fields for its exit controls, the scroll gallery widget and a loading spinner. inflate creates
 * the tree and passes its root to bind. bind finds the children by id and stops at the first
 * missing one with an exception that names it; otherwise it builds the binding. Unlike the other
 * fields, scrollGalleryLauout is not searched for, because it is the root itself.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import pl.jalmerex.partner.dod.R;

public final class ContentPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitImageButton;

  @NonNull
  public final ConstraintLayout exitImageGallery;

  /**
   * Same object as rootView, so getRoot and this field return the one root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout scrollGalleryLauout;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final SpinKitView spinKit;

  private ContentPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitImageButton, @NonNull ConstraintLayout exitImageGallery,
      @NonNull RelativeLayout scrollGalleryLauout, @NonNull ScrollGalleryView scrollGalleryView,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.exitImageButton = exitImageButton;
    this.exitImageGallery = exitImageGallery;
    this.scrollGalleryLauout = scrollGalleryLauout;
    this.scrollGalleryView = scrollGalleryView;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent only supplies layout parameters
    // unless attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root; rootView is cast both for scrollGalleryLauout and in the
   * constructor call, and any other root type throws ClassCastException.
   */
  @NonNull
  public static ContentPhotoGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried so the error path can name the missing view.
    missingId: {
      id = R.id.exit_image_button;
      ImageView exitImageButton = ViewBindings.findChildViewById(rootView, id);
      if (exitImageButton == null) {
        break missingId;
      }

      id = R.id.exit_image_gallery;
      ConstraintLayout exitImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (exitImageGallery == null) {
        break missingId;
      }

      // No lookup and no null check here: the child search does not return the root itself, so the
      // root is reused directly. id is not updated, so a later failure still reports the view that
      // was missing.
      RelativeLayout scrollGalleryLauout = (RelativeLayout) rootView;

      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new ContentPhotoGalleryBinding((RelativeLayout) rootView, exitImageButton,
          exitImageGallery, scrollGalleryLauout, scrollGalleryView, spinKit);
    }
    // Example: if spin_kit is absent, every earlier step passes, id ends as R.id.spin_kit, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
