/*
 * Binds the event-category layout, whose CoordinatorLayout root holds one required RecyclerView.
 * inflate builds the view tree and passes it to bind, which looks up gridOfCategories by id and
 * then either wraps both views or throws, naming the missing id.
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

public final class ActivityEventCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView gridOfCategories;

  /**
   * Private: instances come only from bind, after the lookup has succeeded.
   */
  private ActivityEventCategoryBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityEventCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that only when asked, and a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_event_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventCategoryBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out and reports it.
    int id;
    missingId: {
      id = pl.jalmerex.partner.dod.debug.R.id.grid_of_categories;
      RecyclerView gridOfCategories = ViewBindings.findChildViewById(rootView, id);
      if (gridOfCategories == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, and only after the
      // child was found.
      return new ActivityEventCategoryBinding((CoordinatorLayout) rootView, gridOfCategories);
    }
    // The id that failed is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
