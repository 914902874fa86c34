/*
 * Provides typed access to the fragment_zu_menu layout: a ConstraintLayout root holding an app
 * bar, two RecyclerViews and a TextView. The inflate overloads build the tree and call bind, which
 * looks up four children by id in order. bind does not look up fragmentContainerParams; it takes
 * the root itself for that field. It constructs the binding only when all four lookups succeed,
 * and otherwise throws with the first missing id.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.jalmerex.partner.dod.R;

public final class FragmentZuMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same object as rootView, so changes made through either field act on the one
   * root layout.
   */
  @NonNull
  public final ConstraintLayout fragmentContainerParams;

  @NonNull
  public final RecyclerView rvMat;

  @NonNull
  public final RecyclerView rvTj;

  @NonNull
  public final TextView zuReturnView;

  private FragmentZuMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout fragmentContainerParams,
      @NonNull RecyclerView rvMat, @NonNull RecyclerView rvTj, @NonNull TextView zuReturnView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainerParams = fragmentContainerParams;
    this.rvMat = rvMat;
    this.rvTj = rvTj;
    this.zuReturnView = zuReturnView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZuMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZuMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind, while the parent, if any, sets its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_zu_menu, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZuMenuBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup is done here, because this field is the root, so this step can never fail and id
      // is left untouched. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout, before rv_mat is checked.
      ConstraintLayout fragmentContainerParams = (ConstraintLayout) rootView;

      // After the app bar, the lists and the text view are checked in order; the first absent one
      // is the id reported.
      id = pl.jalmerex.partner.dod.debug.R.id.rv_mat;
      RecyclerView rvMat = ViewBindings.findChildViewById(rootView, id);
      if (rvMat == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.rv_tj;
      RecyclerView rvTj = ViewBindings.findChildViewById(rootView, id);
      if (rvTj == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.zu_return_view;
      TextView zuReturnView = ViewBindings.findChildViewById(rootView, id);
      if (zuReturnView == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as fragmentContainerParams.
      return new FragmentZuMenuBinding((ConstraintLayout) rootView, appBarLayout,
          fragmentContainerParams, rvMat, rvTj, zuReturnView);
    }
    // Turns the failed id into its resource name, so the message points to the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
