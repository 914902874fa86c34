/*
 * Binds the event-type layout, a CoordinatorLayout root with a required Button and RecyclerView.
 * inflate creates the tree and passes it to bind, which finds the button first and then the list,
 * and builds the binding only when both are found; otherwise it throws with the missing id's name.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ActivityEventTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonTypeCta;

  @NonNull
  public final RecyclerView listOfSingleSelection;

  /**
   * Private: bind is the only path to an instance.
   */
  private ActivityEventTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonTypeCta, @NonNull RecyclerView listOfSingleSelection) {
    this.rootView = rootView;
    this.buttonTypeCta = buttonTypeCta;
    this.listOfSingleSelection = listOfSingleSelection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, only when attachToParent is true, and it throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // If the button is missing, the list is never looked up, so the error names only the first
    // missing view.
    missingId: {
      id = R.id.button_type_cta;
      Button buttonTypeCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonTypeCta == null) {
        break missingId;
      }

      // Like the button's id, this one is taken from the same R class as the layout.
      id = R.id.list_of_single_selection;
      RecyclerView listOfSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (listOfSingleSelection == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a CoordinatorLayout throws ClassCastException
      // only after both children are found.
      return new ActivityEventTypeBinding((CoordinatorLayout) rootView, buttonTypeCta,
          listOfSingleSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
