/*
 * Binds the fragment_event_type layout, a CoordinatorLayout holding a Button and a RecyclerView,
 * to a typed holder. inflate builds the tree and passes its root to bind, which finds both
 * children by id and throws if either is absent, so a returned holder never has a missing view.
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

public final class FragmentEventTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonTypeCta;

  @NonNull
  public final RecyclerView listOfSingleSelection;

  private FragmentEventTypeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonTypeCta,
      @NonNull RecyclerView listOfSingleSelection) {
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
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_type, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws. The inflater itself never
    // attaches, so it returns the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first miss ends the block: if both ids are missing, the
      // exception names only button_type_cta.
      id = R.id.button_type_cta;
      Button buttonTypeCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonTypeCta == null) {
        break missingId;
      }

      id = R.id.list_of_single_selection;
      RecyclerView listOfSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (listOfSingleSelection == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException after
      // both children were already found.
      return new FragmentEventTypeBinding((CoordinatorLayout) rootView, buttonTypeCta,
          listOfSingleSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
