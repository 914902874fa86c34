/*
 * Binds the routes list layout, content_routes, to typed fields for a button, a RecyclerView and a
 * search field, with a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind finds the three children by id in order and either constructs the binding or throws an
 * exception naming the first missing id.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ContentRoutesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the id button_to_routes with the people layout; each binding searches only its own
   * tree.
   */
  @NonNull
  public final Button buttonToRoutes;

  @NonNull
  public final RecyclerView listOfRoutes;

  @NonNull
  public final EditText searchForName;

  private ContentRoutesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonToRoutes, @NonNull RecyclerView listOfRoutes,
      @NonNull EditText searchForName) {
    this.rootView = rootView;
    this.buttonToRoutes = buttonToRoutes;
    this.listOfRoutes = listOfRoutes;
    this.searchForName = searchForName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root bind needs; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.content_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRoutesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup skips the constructor call, and id then names the missing
    // view.
    missingId: {
      id = R.id.button_to_routes;
      Button buttonToRoutes = ViewBindings.findChildViewById(rootView, id);
      if (buttonToRoutes == null) {
        break missingId;
      }

      id = R.id.list_of_routes;
      RecyclerView listOfRoutes = ViewBindings.findChildViewById(rootView, id);
      if (listOfRoutes == null) {
        break missingId;
      }

      id = R.id.search_for_name;
      EditText searchForName = ViewBindings.findChildViewById(rootView, id);
      if (searchForName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentRoutesBinding((ConstraintLayout) rootView, buttonToRoutes, listOfRoutes,
          searchForName);
    }
    // Example: if only search_for_name is absent, the first two lookups pass, id holds
    // R.id.search_for_name, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
