/*
 * Wraps the fragment_share layout, a ConstraintLayout holding a ProgressBar, a share button and a
 * RecyclerView, in one object with typed fields. The inflate overloads create the view tree and
 * hand its root to bind. bind finds each child by id in order and builds the binding only when all
 * three are present. Otherwise it throws with the name of the first missing id.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final RecyclerView shareRv;

  private FragmentShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Button shareButton,
      @NonNull RecyclerView shareRv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.shareRv = shareRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root, and false means root is the layout's own top
    // view, which bind requires.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // The progress bar is checked first, so it is the one named if it and a later view are both
      // missing.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_rv;
      RecyclerView shareRv = ViewBindings.findChildViewById(rootView, id);
      if (shareRv == null) {
        break missingId;
      }

      // All lookups passed; if the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new FragmentShareBinding((ConstraintLayout) rootView, progressBar, shareButton,
          shareRv);
    }
    // Converts the failed id into its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
