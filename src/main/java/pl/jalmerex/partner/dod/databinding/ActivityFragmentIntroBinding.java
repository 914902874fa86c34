/*
 * Binds the intro screen layout, a ConstraintLayout root with five ImageViews. inflate creates the
 * tree from the layout resource and hands its root to bind, which finds each image by id and
 * returns a binding only when all five exist. mainContent and getRoot both refer to the root
 * object, so either reaches the outer layout. A missing image stops binding with a
 * NullPointerException that names its id.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ActivityFragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewDod;

  @NonNull
  public final ImageView imageViewOpis;

  @NonNull
  public final ImageView imageViewOpis2;

  @NonNull
  public final ImageView imageViewTitle;

  /**
   * Holds the same object as rootView; bind assigns it by cast rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  private ActivityFragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewDod, @NonNull ImageView imageViewOpis,
      @NonNull ImageView imageViewOpis2, @NonNull ImageView imageViewTitle,
      @NonNull ConstraintLayout mainContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewDod = imageViewDod;
    this.imageViewOpis = imageViewOpis;
    this.imageViewOpis2 = imageViewOpis2;
    this.imageViewTitle = imageViewTitle;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the ConstraintLayout as the returned view, so the casts in
    // bind hold; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Images are checked in declaration order, from imageView through imageViewTitle. If
    // imageViewOpis and imageViewTitle were both absent, the error would name imageViewOpis,
    // because its check breaks out first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewDod;
      ImageView imageViewDod = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDod == null) {
        break missingId;
      }

      id = R.id.imageViewOpis;
      ImageView imageViewOpis = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOpis == null) {
        break missingId;
      }

      id = R.id.imageViewOpis2;
      ImageView imageViewOpis2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOpis2 == null) {
        break missingId;
      }

      id = R.id.imageViewTitle;
      ImageView imageViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never reaches the missing-id path;
      // a root that is not a ConstraintLayout fails the cast instead.
      ConstraintLayout mainContent = (ConstraintLayout) rootView;

      return new ActivityFragmentIntroBinding((ConstraintLayout) rootView, imageView, imageViewDod,
          imageViewOpis, imageViewOpis2, imageViewTitle, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
