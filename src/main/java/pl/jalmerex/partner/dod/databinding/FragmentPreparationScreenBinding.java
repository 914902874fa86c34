/*
 * Holds typed references to the views of the fragment_preparation_screen layout: a
 * ConstraintLayout root with an app bar, a button and a RecyclerView beneath it. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the three children by id
 * in a fixed order and builds the binding only once all of them are found. A missing child ends
 * bind with an exception, so no caller ever receives a binding with a null field.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.jalmerex.partner.dod.R;

public final class FragmentPreparationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout syncAppbar;

  @NonNull
  public final Button syncButton;

  @NonNull
  public final RecyclerView syncRv;

  private FragmentPreparationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout syncAppbar, @NonNull Button syncButton,
      @NonNull RecyclerView syncRv) {
    this.rootView = rootView;
    this.syncAppbar = syncAppbar;
    this.syncButton = syncButton;
    this.syncRv = syncRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreparationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreparationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the container, yet still
    // return the layout's own root, which is the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_preparation_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreparationScreenBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.sync_appbar;
      AppBarLayout syncAppbar = ViewBindings.findChildViewById(rootView, id);
      if (syncAppbar == null) {
        break missingId;
      }

      id = R.id.syncButton;
      Button syncButton = ViewBindings.findChildViewById(rootView, id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.sync_rv;
      RecyclerView syncRv = ViewBindings.findChildViewById(rootView, id);
      if (syncRv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new FragmentPreparationScreenBinding((ConstraintLayout) rootView, syncAppbar,
          syncButton, syncRv);
    }
    // Turns the numeric id into its full resource name for the message, one ending in id/sync_rv
    // when the list is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
