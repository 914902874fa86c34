/*
 * Binds the content_routeschange layout: a button, a routes RecyclerView, a search field, a
 * SmartTabLayout tab strip and a ViewPager under a ConstraintLayout root. inflate builds the tree
 * and hands its root to bind. bind finds the five children by id and stops at the first absent one
 * with an exception naming it; otherwise it passes them all to the private constructor. The
 * binding only holds the views: nothing here sets an adapter on the list or the pager.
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
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import pl.jalmerex.partner.dod.R;

public final class ContentRouteschangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChangeRoutes;

  /**
   * list_of_routes and search_for_name are the same ids content_routes uses; lookups stay within
   * this rootView, so each binding gets its own views.
   */
  @NonNull
  public final RecyclerView listOfRoutes;

  @NonNull
  public final EditText searchForName;

  /**
   * tabs and viewpager are found separately by id, and nothing in this class connects the two.
   */
  @NonNull
  public final SmartTabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ContentRouteschangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangeRoutes, @NonNull RecyclerView listOfRoutes,
      @NonNull EditText searchForName, @NonNull SmartTabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.buttonChangeRoutes = buttonChangeRoutes;
    this.listOfRoutes = listOfRoutes;
    this.searchForName = searchForName;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRouteschangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRouteschangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching on the next line needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_routeschange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRouteschangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress so the error after the block names the missing view.
    missingId: {
      id = R.id.button_change_routes;
      Button buttonChangeRoutes = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeRoutes == null) {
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

      id = R.id.tabs;
      SmartTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only once all five views were found; the cast requires a ConstraintLayout root or
      // throws ClassCastException.
      return new ContentRouteschangeBinding((ConstraintLayout) rootView, buttonChangeRoutes,
          listOfRoutes, searchForName, tabs, viewpager);
    }
    // Example: if viewpager alone is absent, the four earlier lookups pass, id holds
    // R.id.viewpager, and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
