/*
 * Wraps one inflated bottom_list_events view tree and gives typed references to its search box,
 * progress bar, event list, tab strip, scroll container and view pager. Both inflate overloads
 * build the tree, optionally attach it to a parent, then pass it to bind. bind looks up each
 * required child by id and calls the private constructor only once every one is found. The root
 * must be a ConstraintLayout, and that same root object is exposed twice, through getRoot and as
 * eventMain.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import pl.jalmerex.partner.dod.R;

public final class BottomListEventsBinding implements ViewBinding {
  /**
   * Same object as eventMain; it is what getRoot returns and what bind searched for children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText bottomListSearchBox;

  @NonNull
  public final ConstraintLayout eventMain;

  @NonNull
  public final ProgressBar idPBLoading;

  @NonNull
  public final RecyclerView listOfEvents;

  @NonNull
  public final SmartTabLayout tabsParamsBottomlist;

  @NonNull
  public final NestedScrollView viewFlipper;

  @NonNull
  public final ViewPager viewpagerParams;

  private BottomListEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText bottomListSearchBox, @NonNull ConstraintLayout eventMain,
      @NonNull ProgressBar idPBLoading, @NonNull RecyclerView listOfEvents,
      @NonNull SmartTabLayout tabsParamsBottomlist, @NonNull NestedScrollView viewFlipper,
      @NonNull ViewPager viewpagerParams) {
    this.rootView = rootView;
    this.bottomListSearchBox = bottomListSearchBox;
    this.eventMain = eventMain;
    this.idPBLoading = idPBLoading;
    this.listOfEvents = listOfEvents;
    this.tabsParamsBottomlist = tabsParamsBottomlist;
    this.viewFlipper = viewFlipper;
    this.viewpagerParams = viewpagerParams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent to resolve its layout parameters against, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_list_events, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListEventsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id names the view that was absent; if
      // several are absent, only the first one in this order is reported.
      id = R.id.bottom_list_search_box;
      EditText bottomListSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomListSearchBox == null) {
        break missingId;
      }

      // eventMain is not looked up by id; it is the root itself, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout eventMain = (ConstraintLayout) rootView;

      id = R.id.idPBLoading;
      ProgressBar idPBLoading = ViewBindings.findChildViewById(rootView, id);
      if (idPBLoading == null) {
        break missingId;
      }

      id = R.id.list_of_events;
      RecyclerView listOfEvents = ViewBindings.findChildViewById(rootView, id);
      if (listOfEvents == null) {
        break missingId;
      }

      id = R.id.tabs_params_bottomlist;
      SmartTabLayout tabsParamsBottomlist = ViewBindings.findChildViewById(rootView, id);
      if (tabsParamsBottomlist == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      NestedScrollView viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.viewpager_params;
      ViewPager viewpagerParams = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerParams == null) {
        break missingId;
      }

      return new BottomListEventsBinding((ConstraintLayout) rootView, bottomListSearchBox,
          eventMain, idPBLoading, listOfEvents, tabsParamsBottomlist, viewFlipper, viewpagerParams);
    }
    // Example: if the list_of_events view is absent, the break leaves id at R.id.list_of_events,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
