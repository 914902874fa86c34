/*
 * Binds the fragment_gallery layout, whose root is a VerticalDragLayout, to a typed holder with
 * three views: a background View, the root itself as dragLayout, and a MultiTouchViewPager.
 * inflate builds the tree and passes its root to bind. bind looks up the two children by id and
 * throws, naming the first one that is absent.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.mediagallery.ui.custom.MultiTouchViewPager;
import pl.jalmerex.partner.dod.ui.mediagallery.ui.custom.VerticalDragLayout;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final VerticalDragLayout rootView;

  @NonNull
  public final View backgroundColorView;

  /**
   * Holds the same object as rootView and getRoot(); it is not looked up by id, so no id check
   * covers it.
   */
  @NonNull
  public final VerticalDragLayout dragLayout;

  @NonNull
  public final MultiTouchViewPager viewPager;

  private FragmentGalleryBinding(@NonNull VerticalDragLayout rootView,
      @NonNull View backgroundColorView, @NonNull VerticalDragLayout dragLayout,
      @NonNull MultiTouchViewPager viewPager) {
    this.rootView = rootView;
    this.backgroundColorView = backgroundColorView;
    this.dragLayout = dragLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public VerticalDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundColorView;
      View backgroundColorView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorView == null) {
        break missingId;
      }

      // The root view itself is the drag layout
      VerticalDragLayout dragLayout = (VerticalDragLayout) rootView;

      // Before this lookup the root has already been cast for dragLayout, so a root of another
      // type throws ClassCastException there. If both ids are missing, only backgroundColorView is
      // reported because it is checked first.
      id = R.id.viewPager;
      MultiTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGalleryBinding((VerticalDragLayout) rootView, backgroundColorView,
          dragLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
