/*
 * Binds the activity_usterki layout, a ConstraintLayout root holding a single
 * FragmentContainerView. inflate builds the view tree and passes its root to bind. bind finds the
 * container by the id usterki_fragment_navhost and stores it with the root. If the container
 * cannot be found, binding throws a NullPointerException that carries the resource name instead of
 * returning a partial object.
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

public final class ActivityUsterkiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null after construction, because bind returns a binding only when the lookup for
   * usterki_fragment_navhost succeeded.
   */
  @NonNull
  public final FragmentContainerView usterkiFragmentNavhost;

  private ActivityUsterkiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView usterkiFragmentNavhost) {
    this.rootView = rootView;
    this.usterkiFragmentNavhost = usterkiFragmentNavhost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsterkiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsterkiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_usterki, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsterkiBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    missingId: {
      // With only one required child, a break always leaves id at R.id.usterki_fragment_navhost.
      id = R.id.usterki_fragment_navhost;
      FragmentContainerView usterkiFragmentNavhost = ViewBindings.findChildViewById(rootView, id);
      if (usterkiFragmentNavhost == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type raises ClassCastException.
      return new ActivityUsterkiBinding((ConstraintLayout) rootView, usterkiFragmentNavhost);
    }
    // The resulting message ends in id/usterki_fragment_navhost, built from the resource name of
    // the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
