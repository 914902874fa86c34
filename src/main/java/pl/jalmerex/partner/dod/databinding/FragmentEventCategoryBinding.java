/*
 * Binds the fragment_event_category layout, a CoordinatorLayout holding one RecyclerView, to a
 * typed holder. inflate builds the view tree and passes its root to bind, which can also be called
 * on a tree inflated elsewhere. bind either returns a holder with the RecyclerView found or
 * throws, never a partial result.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class FragmentEventCategoryBinding implements ViewBinding {
  /**
   * bind casts the root it receives to CoordinatorLayout, so a layout whose root has another type
   * fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView gridOfCategories;

  private FragmentEventCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView gridOfCategories) {
    this.rootView = rootView;
    this.gridOfCategories = gridOfCategories;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_category, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still names the missing view for the
    // exception message.
    missingId: {
      id = R.id.grid_of_categories;
      RecyclerView gridOfCategories = ViewBindings.findChildViewById(rootView, id);
      if (gridOfCategories == null) {
        break missingId;
      }

      return new FragmentEventCategoryBinding((CoordinatorLayout) rootView, gridOfCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
