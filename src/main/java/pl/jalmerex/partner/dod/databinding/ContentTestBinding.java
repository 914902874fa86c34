/*
 * Gives typed, non-null references to the views of the content_test layout, whose root is a
 * DrawerLayout. A caller either lets inflate build the layout from R.layout.content_test or hands
 * an already inflated tree to bind, and both inflate overloads end in bind. bind looks up each
 * view by ID beneath the root. It stops and throws at the first ID it cannot find; otherwise it
 * passes every reference to the private constructor, which only stores them. The object then
 * exposes the views as final fields and the root through getRoot, so callers read fields instead
 * of repeating ID lookups.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

import pl.jalmerex.partner.dod.R;

/**
 * The class is final, its constructor is private and every field is final and set once, so an
 * instance comes only from bind and keeps the views it was built with.
 */
public final class ContentTestBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to DrawerLayout, so a
   * root of another type fails with ClassCastException before the constructor is reached.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView badgePeoplesText;

  @NonNull
  public final FrameLayout balloonanchorLayout;

  @NonNull
  public final ImageView bgForActions;

  @NonNull
  public final ConstraintLayout diagnCompleted;

  @NonNull
  public final ImageView diagnInd;

  @NonNull
  public final TextView diagnIndValue;

  @NonNull
  public final ConstraintLayout diagnLayout;

  @NonNull
  public final TextView diagnOk;

  @NonNull
  public final ImageView diagnOkind;

  @NonNull
  public final ConstraintLayout diagnOklayout;

  @NonNull
  public final FrameLayout dodmod;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than searching for
   * it, because the child search looks only below the root and would never match the root's own
   * ID.
   */
  @NonNull
  public final DrawerLayout drawerLayoutNewDod;

  @NonNull
  public final FloatingActionButton fabCenterMap;

  @NonNull
  public final FloatingActionButton fabCenterMap1;

  @NonNull
  public final FloatingActionButton fabRotateMap;

  @NonNull
  public final FrameLayout fragmentContainerZu;

  @NonNull
  public final FrameLayout frameCenterMap;

  @NonNull
  public final FrameLayout frameWait;

  @NonNull
  public final ConstraintLayout geomMeasure;

  @NonNull
  public final TextView geommeasureInfo;

  @NonNull
  public final RecyclerView layersTreeRv;

  @NonNull
  public final TextView mainTitle;

  /**
   * Only found and stored here; this class sets no state on the map, so any map set-up is left to
   * the code that holds this binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final TextView moduleInfo;

  @NonNull
  public final ConstraintLayout moduleSelectedLbl;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final FrameLayout rec;

  @NonNull
  public final FrameLayout routebubble;

  @NonNull
  public final FrameLayout routelist;

  @NonNull
  public final FloatingActionButton saveAndSendButton;

  @NonNull
  public final FrameLayout synchr;

  @NonNull
  public final ConstraintLayout toolbarKmglob;

  @NonNull
  public final ConstraintLayout toolbarMap;

  @NonNull
  public final ConstraintLayout toolbarRd;

  @NonNull
  public final ConstraintLayout toolbarRdpercent;

  @NonNull
  public final TextView toolbarkmglobInfo;

  @NonNull
  public final ImageView toolbarmapLocation;

  @NonNull
  public final ImageView toolbarmapLocationCenter;

  @NonNull
  public final TextView toolbarmapLocationCenterInfo;

  @NonNull
  public final TextView toolbarmapLocationInfo;

  @NonNull
  public final TextView toolbarmapReprojectionInfo;

  @NonNull
  public final ImageView toolbarmapRoad;

  @NonNull
  public final TextView toolbarmapRoadInfo;

  @NonNull
  public final TextView toolbarrdInfo;

  @NonNull
  public final TextView toolbarrdpercentInfo;

  /**
   * Typed as plain View, so any widget that carries this ID passes the lookup. view2 is typed the
   * same way, while every other field demands a specific class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView waitInfo;

  @NonNull
  public final ConstraintLayout waitProgress;

  @NonNull
  public final SpinKitView waitProgressImg;

  @NonNull
  public final FrameLayout webv;

  @NonNull
  public final FrameLayout wmsContainer;

  @NonNull
  public final LinearLayoutCompat zuParamsButton;

  /**
   * Does no lookups and no null checks of its own. The non-null promise on each field rests on
   * bind, which calls this only after every lookup has succeeded.
   */
  private ContentTestBinding(@NonNull DrawerLayout rootView, @NonNull TextView badgePeoplesText,
      @NonNull FrameLayout balloonanchorLayout, @NonNull ImageView bgForActions,
      @NonNull ConstraintLayout diagnCompleted, @NonNull ImageView diagnInd,
      @NonNull TextView diagnIndValue, @NonNull ConstraintLayout diagnLayout,
      @NonNull TextView diagnOk, @NonNull ImageView diagnOkind,
      @NonNull ConstraintLayout diagnOklayout, @NonNull FrameLayout dodmod,
      @NonNull DrawerLayout drawerLayoutNewDod, @NonNull FloatingActionButton fabCenterMap,
      @NonNull FloatingActionButton fabCenterMap1, @NonNull FloatingActionButton fabRotateMap,
      @NonNull FrameLayout fragmentContainerZu, @NonNull FrameLayout frameCenterMap,
      @NonNull FrameLayout frameWait, @NonNull ConstraintLayout geomMeasure,
      @NonNull TextView geommeasureInfo, @NonNull RecyclerView layersTreeRv,
      @NonNull TextView mainTitle, @NonNull MapView map, @NonNull ConstraintLayout mapLayout,
      @NonNull TextView moduleInfo, @NonNull ConstraintLayout moduleSelectedLbl,
      @NonNull LinearLayout navigationLayout, @NonNull FrameLayout rec,
      @NonNull FrameLayout routebubble, @NonNull FrameLayout routelist,
      @NonNull FloatingActionButton saveAndSendButton, @NonNull FrameLayout synchr,
      @NonNull ConstraintLayout toolbarKmglob, @NonNull ConstraintLayout toolbarMap,
      @NonNull ConstraintLayout toolbarRd, @NonNull ConstraintLayout toolbarRdpercent,
      @NonNull TextView toolbarkmglobInfo, @NonNull ImageView toolbarmapLocation,
      @NonNull ImageView toolbarmapLocationCenter,
      @NonNull TextView toolbarmapLocationCenterInfo, @NonNull TextView toolbarmapLocationInfo,
      @NonNull TextView toolbarmapReprojectionInfo, @NonNull ImageView toolbarmapRoad,
      @NonNull TextView toolbarmapRoadInfo, @NonNull TextView toolbarrdInfo,
      @NonNull TextView toolbarrdpercentInfo, @NonNull View view, @NonNull View view2,
      @NonNull TextView waitInfo, @NonNull ConstraintLayout waitProgress,
      @NonNull SpinKitView waitProgressImg, @NonNull FrameLayout webv,
      @NonNull FrameLayout wmsContainer, @NonNull LinearLayoutCompat zuParamsButton) {
    // Arguments are stored in parameter order. Many parameters share a type, such as the TextView
    // and FrameLayout ones, so a swapped argument in bind's call would still compile and would
    // silently put a view in the wrong field. The call and this list must be kept in step.
    this.rootView = rootView;
    this.badgePeoplesText = badgePeoplesText;
    this.balloonanchorLayout = balloonanchorLayout;
    this.bgForActions = bgForActions;
    this.diagnCompleted = diagnCompleted;
    this.diagnInd = diagnInd;
    this.diagnIndValue = diagnIndValue;
    this.diagnLayout = diagnLayout;
    this.diagnOk = diagnOk;
    this.diagnOkind = diagnOkind;
    this.diagnOklayout = diagnOklayout;
    this.dodmod = dodmod;
    this.drawerLayoutNewDod = drawerLayoutNewDod;
    this.fabCenterMap = fabCenterMap;
    this.fabCenterMap1 = fabCenterMap1;
    this.fabRotateMap = fabRotateMap;
    this.fragmentContainerZu = fragmentContainerZu;
    this.frameCenterMap = frameCenterMap;
    this.frameWait = frameWait;
    this.geomMeasure = geomMeasure;
    this.geommeasureInfo = geommeasureInfo;
    this.layersTreeRv = layersTreeRv;
    this.mainTitle = mainTitle;
    this.map = map;
    this.mapLayout = mapLayout;
    this.moduleInfo = moduleInfo;
    this.moduleSelectedLbl = moduleSelectedLbl;
    this.navigationLayout = navigationLayout;
    this.rec = rec;
    this.routebubble = routebubble;
    this.routelist = routelist;
    this.saveAndSendButton = saveAndSendButton;
    this.synchr = synchr;
    this.toolbarKmglob = toolbarKmglob;
    this.toolbarMap = toolbarMap;
    this.toolbarRd = toolbarRd;
    this.toolbarRdpercent = toolbarRdpercent;
    this.toolbarkmglobInfo = toolbarkmglobInfo;
    this.toolbarmapLocation = toolbarmapLocation;
    this.toolbarmapLocationCenter = toolbarmapLocationCenter;
    this.toolbarmapLocationCenterInfo = toolbarmapLocationCenterInfo;
    this.toolbarmapLocationInfo = toolbarmapLocationInfo;
    this.toolbarmapReprojectionInfo = toolbarmapReprojectionInfo;
    this.toolbarmapRoad = toolbarmapRoad;
    this.toolbarmapRoadInfo = toolbarmapRoadInfo;
    this.toolbarrdInfo = toolbarrdInfo;
    this.toolbarrdpercentInfo = toolbarrdpercentInfo;
    this.view = view;
    this.view2 = view2;
    this.waitInfo = waitInfo;
    this.waitProgress = waitProgress;
    this.waitProgressImg = waitProgressImg;
    this.webv = webv;
    this.wmsContainer = wmsContainer;
    this.zuParamsButton = zuParamsButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same DrawerLayout on every call. The return type narrows the View that the
    // ViewBinding interface asks for, so callers get DrawerLayout methods without a cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has nothing to
   * build layout params from, so the root's own layout_ attributes are ignored.
   */
  @NonNull
  public static ContentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView on it. A non-null parent with attachToParent false only supplies layout params,
   * and the caller is left to add the root itself.
   */
  @NonNull
  public static ContentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off. If LayoutInflater attached the view itself, it would
    // return the parent rather than the layout's root, and bind would then search the wrong tree.
    // Passing parent still lets the root's layout_ attributes become layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.content_test, parent, false);
    // Attachment is done here by hand, after inflation and before bind, so the root that was added
    // is also the one that gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view or wrong root type surfaces from bind, so the exception reaches the caller
    // of inflate as well.
    return bind(root);
  }

  /**
   * Binds an existing tree, for example one inflated elsewhere from R.layout.content_test.
   * rootView must be a DrawerLayout and must contain every required ID somewhere beneath it. A
   * missing ID ends in NullPointerException, and a view of the wrong class for its field ends in
   * ClassCastException.
   */
  @NonNull
  public static ContentTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found; id then holds its ID.
    int id;
    // A labeled block, not a loop: break leaves it and jumps to the exception below, while a full
    // pass returns from inside it. The label and the String variable declared after the block
    // share a name, but labels and variables live in separate Java namespaces, so they do not
    // clash.
    missingId: {
      // id is set before each lookup, so on a miss it still holds the ID that failed. For example,
      // if diagn_ind is absent, the first four lookups succeed, the fifth assignment leaves id at
      // R.id.diagn_ind, and the message names that view.
      id = R.id.badge_peoples_text;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its generic result is cast to the declared type on assignment, so a view with this
      // ID but another class throws ClassCastException here instead of reaching the null check.
      TextView badgePeoplesText = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries the ID; each step below repeats this check for its own
      // view.
      if (badgePeoplesText == null) {
        break missingId;
      }

      id = R.id.balloonanchor_layout;
      FrameLayout balloonanchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (balloonanchorLayout == null) {
        break missingId;
      }

      id = R.id.bg_for_actions;
      ImageView bgForActions = ViewBindings.findChildViewById(rootView, id);
      if (bgForActions == null) {
        break missingId;
      }

      id = R.id.diagn_completed;
      ConstraintLayout diagnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (diagnCompleted == null) {
        break missingId;
      }

      id = R.id.diagn_ind;
      ImageView diagnInd = ViewBindings.findChildViewById(rootView, id);
      if (diagnInd == null) {
        break missingId;
      }

      id = R.id.diagn_ind_value;
      TextView diagnIndValue = ViewBindings.findChildViewById(rootView, id);
      if (diagnIndValue == null) {
        break missingId;
      }

      id = R.id.diagn_layout;
      ConstraintLayout diagnLayout = ViewBindings.findChildViewById(rootView, id);
      if (diagnLayout == null) {
        break missingId;
      }

      id = R.id.diagn_ok;
      TextView diagnOk = ViewBindings.findChildViewById(rootView, id);
      if (diagnOk == null) {
        break missingId;
      }

      id = R.id.diagn_okind;
      ImageView diagnOkind = ViewBindings.findChildViewById(rootView, id);
      if (diagnOkind == null) {
        break missingId;
      }

      id = R.id.diagn_oklayout;
      ConstraintLayout diagnOklayout = ViewBindings.findChildViewById(rootView, id);
      if (diagnOklayout == null) {
        break missingId;
      }

      id = R.id.dodmod;
      FrameLayout dodmod = ViewBindings.findChildViewById(rootView, id);
      if (dodmod == null) {
        break missingId;
      }

      // Casts the root instead of searching for it, since the search would skip the root. This
      // line comes after eleven lookups, so a root that is not a DrawerLayout but also lacks one
      // of those views fails with the missing-view exception first.
      DrawerLayout drawerLayoutNewDod = (DrawerLayout) rootView;

      id = R.id.fab_center_map;
      FloatingActionButton fabCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (fabCenterMap == null) {
        break missingId;
      }

      id = R.id.fab_center_map1;
      FloatingActionButton fabCenterMap1 = ViewBindings.findChildViewById(rootView, id);
      if (fabCenterMap1 == null) {
        break missingId;
      }

      id = R.id.fab_rotate_map;
      FloatingActionButton fabRotateMap = ViewBindings.findChildViewById(rootView, id);
      if (fabRotateMap == null) {
        break missingId;
      }

      id = R.id.fragment_container_zu;
      FrameLayout fragmentContainerZu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerZu == null) {
        break missingId;
      }

      id = R.id.frame_center_map;
      FrameLayout frameCenterMap = ViewBindings.findChildViewById(rootView, id);
      if (frameCenterMap == null) {
        break missingId;
      }

      id = R.id.frame_wait;
      FrameLayout frameWait = ViewBindings.findChildViewById(rootView, id);
      if (frameWait == null) {
        break missingId;
      }

      id = R.id.geom_measure;
      ConstraintLayout geomMeasure = ViewBindings.findChildViewById(rootView, id);
      if (geomMeasure == null) {
        break missingId;
      }

      id = R.id.geommeasure_info;
      TextView geommeasureInfo = ViewBindings.findChildViewById(rootView, id);
      if (geommeasureInfo == null) {
        break missingId;
      }

      // Only found here; this class sets no adapter or layout manager on it.
      id = R.id.layers_tree_rv;
      RecyclerView layersTreeRv = ViewBindings.findChildViewById(rootView, id);
      if (layersTreeRv == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // If more than one descendant carries an ID, the search returns the first one it meets. It
      // scans the root's children in order and searches each child's whole subtree before moving
      // to the next child.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.module_info;
      TextView moduleInfo = ViewBindings.findChildViewById(rootView, id);
      if (moduleInfo == null) {
        break missingId;
      }

      id = R.id.module_selected_lbl;
      ConstraintLayout moduleSelectedLbl = ViewBindings.findChildViewById(rootView, id);
      if (moduleSelectedLbl == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      // The order of the steps decides which ID is reported when several are missing. With both
      // map and rec absent, map is checked earlier, so the message names map and the rec step is
      // never reached.
      id = R.id.rec;
      FrameLayout rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.routebubble;
      FrameLayout routebubble = ViewBindings.findChildViewById(rootView, id);
      if (routebubble == null) {
        break missingId;
      }

      id = R.id.routelist;
      FrameLayout routelist = ViewBindings.findChildViewById(rootView, id);
      if (routelist == null) {
        break missingId;
      }

      id = R.id.save_and_send_button;
      FloatingActionButton saveAndSendButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAndSendButton == null) {
        break missingId;
      }

      id = R.id.synchr;
      FrameLayout synchr = ViewBindings.findChildViewById(rootView, id);
      if (synchr == null) {
        break missingId;
      }

      id = R.id.toolbar_kmglob;
      ConstraintLayout toolbarKmglob = ViewBindings.findChildViewById(rootView, id);
      if (toolbarKmglob == null) {
        break missingId;
      }

      id = R.id.toolbar_map;
      ConstraintLayout toolbarMap = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMap == null) {
        break missingId;
      }

      id = R.id.toolbar_rd;
      ConstraintLayout toolbarRd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRd == null) {
        break missingId;
      }

      id = R.id.toolbar_rdpercent;
      ConstraintLayout toolbarRdpercent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRdpercent == null) {
        break missingId;
      }

      id = R.id.toolbarkmglob_info;
      TextView toolbarkmglobInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarkmglobInfo == null) {
        break missingId;
      }

      id = R.id.toolbarmap_location;
      ImageView toolbarmapLocation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmapLocation == null) {
        break missingId;
      }

      id = R.id.toolbarmap_location_center;
      ImageView toolbarmapLocationCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmapLocationCenter == null) {
        break missingId;
      }

      id = R.id.toolbarmap_location_center_info;
      TextView toolbarmapLocationCenterInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmapLocationCenterInfo == null) {
        break missingId;
      }

      id = R.id.toolbarmap_location_info;
      TextView toolbarmapLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmapLocationInfo == null) {
        break missingId;
      }

      id = R.id.toolbarmap_reprojection_info;
      TextView toolbarmapReprojectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmapReprojectionInfo == null) {
        break missingId;
      }

      id = R.id.toolbarmap_road;
      ImageView toolbarmapRoad = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmapRoad == null) {
        break missingId;
      }

      id = R.id.toolbarmap_road_info;
      TextView toolbarmapRoadInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarmapRoadInfo == null) {
        break missingId;
      }

      id = R.id.toolbarrd_info;
      TextView toolbarrdInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarrdInfo == null) {
        break missingId;
      }

      id = R.id.toolbarrdpercent_info;
      TextView toolbarrdpercentInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarrdpercentInfo == null) {
        break missingId;
      }

      // Typed View, so this lookup fails only when the ID is absent, never because of the view's
      // class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wait_info;
      TextView waitInfo = ViewBindings.findChildViewById(rootView, id);
      if (waitInfo == null) {
        break missingId;
      }

      id = R.id.wait_progress;
      ConstraintLayout waitProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitProgress == null) {
        break missingId;
      }

      id = R.id.wait_progress_img;
      // SpinKitView comes from a third-party library. The view carrying this ID must be that class
      // or a subclass, or the cast fails.
      SpinKitView waitProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (waitProgressImg == null) {
        break missingId;
      }

      id = R.id.webv;
      FrameLayout webv = ViewBindings.findChildViewById(rootView, id);
      if (webv == null) {
        break missingId;
      }

      // The ID is spelled in camel case in R, unlike the others, and the field keeps that
      // spelling.
      id = R.id.wmsContainer;
      FrameLayout wmsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wmsContainer == null) {
        break missingId;
      }

      // The last lookup; getting past its check means every required view was found.
      id = R.id.zu_params_button;
      LinearLayoutCompat zuParamsButton = ViewBindings.findChildViewById(rootView, id);
      if (zuParamsButton == null) {
        break missingId;
      }

      // Reached only when no break ran. The root is cast once more for the rootView parameter, so
      // rootView and drawerLayoutNewDod end up as the same object. The arguments follow the
      // constructor's parameter order exactly.
      return new ContentTestBinding((DrawerLayout) rootView, badgePeoplesText, balloonanchorLayout,
          bgForActions, diagnCompleted, diagnInd, diagnIndValue, diagnLayout, diagnOk, diagnOkind,
          diagnOklayout, dodmod, drawerLayoutNewDod, fabCenterMap, fabCenterMap1, fabRotateMap,
          fragmentContainerZu, frameCenterMap, frameWait, geomMeasure, geommeasureInfo,
          layersTreeRv, mainTitle, map, mapLayout, moduleInfo, moduleSelectedLbl, navigationLayout,
          rec, routebubble, routelist, saveAndSendButton, synchr, toolbarKmglob, toolbarMap,
          toolbarRd, toolbarRdpercent, toolbarkmglobInfo, toolbarmapLocation,
          toolbarmapLocationCenter, toolbarmapLocationCenterInfo, toolbarmapLocationInfo,
          toolbarmapReprojectionInfo, toolbarmapRoad, toolbarmapRoadInfo, toolbarrdInfo,
          toolbarrdpercentInfo, view, view2, waitInfo, waitProgress, waitProgressImg, webv,
          wmsContainer, zuParamsButton);
    }
    // The ID always comes from R, so the name resolves. It reads like
    // "pl.jalmerex.partner.dod:id/map", giving package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. The message carries the full
    // resource name rather than the raw int ID, which tells a reader which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
