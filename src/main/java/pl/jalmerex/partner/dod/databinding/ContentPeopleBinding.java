/*
 * Binds the people list layout, content_people, to five typed child view fields plus its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and stops at the first absent one, throwing an exception that names
 * it; otherwise it builds the binding through the private constructor.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ContentPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonToRoutes;

  /**
   * Held as a plain View, so bind makes no demand on which widget class the divider is.
   */
  @NonNull
  public final View dividerPeoples;

  @NonNull
  public final RecyclerView listOfPeoples;

  /**
   * Typed as CheckBox; the lookup result is cast on assignment, so a different widget under this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox loggedinText;

  @NonNull
  public final EditText searchForNameP;

  private ContentPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonToRoutes, @NonNull View dividerPeoples,
      @NonNull RecyclerView listOfPeoples, @NonNull CheckBox loggedinText,
      @NonNull EditText searchForNameP) {
    this.rootView = rootView;
    this.buttonToRoutes = buttonToRoutes;
    this.dividerPeoples = dividerPeoples;
    this.listOfPeoples = listOfPeoples;
    this.loggedinText = loggedinText;
    this.searchForNameP = searchForNameP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects; attaching
    // happens next only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the error after the block can name the view that was
    // missing.
    missingId: {
      // The id button_to_routes also names a view in content_routes; this lookup searches only
      // this rootView, so the two never mix.
      id = R.id.button_to_routes;
      Button buttonToRoutes = ViewBindings.findChildViewById(rootView, id);
      if (buttonToRoutes == null) {
        break missingId;
      }

      id = R.id.divider_peoples;
      View dividerPeoples = ViewBindings.findChildViewById(rootView, id);
      if (dividerPeoples == null) {
        break missingId;
      }

      id = R.id.list_of_peoples;
      RecyclerView listOfPeoples = ViewBindings.findChildViewById(rootView, id);
      if (listOfPeoples == null) {
        break missingId;
      }

      id = R.id.loggedin_text;
      CheckBox loggedinText = ViewBindings.findChildViewById(rootView, id);
      if (loggedinText == null) {
        break missingId;
      }

      id = R.id.search_for_name_p;
      EditText searchForNameP = ViewBindings.findChildViewById(rootView, id);
      if (searchForNameP == null) {
        break missingId;
      }

      return new ContentPeopleBinding((ConstraintLayout) rootView, buttonToRoutes, dividerPeoples,
          listOfPeoples, loggedinText, searchForNameP);
    }
    // Reached only through a break. For example, with list_of_peoples absent, id still holds
    // R.id.list_of_peoples and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
