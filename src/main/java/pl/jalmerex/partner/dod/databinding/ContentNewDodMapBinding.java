/*
 * Holds direct references to the views of the content_new_dod_map layout, whose root is a
 * DrawerLayout, so callers reach them through fields instead of repeated lookups. Instances come
 * only from bind. It is called either directly on a view tree that already exists or through the
 * two inflate overloads, which inflate the layout and hand its root to bind. bind resolves each
 * required id in a fixed sequence and throws with the resource name of the first id it cannot
 * find, so a returned binding never holds a null view. The object keeps no state beyond these
 * final references and none of them can be reassigned after construction.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.osmdroid.views.MapView;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.circlemenu.CircleMenu;
import pl.jalmerex.partner.dod.ui.fablayout.FloatingLayout;
import pl.jalmerex.partner.dod.ui.loopbarui.widget.LoopBarView;

/**
 * The class is final and its constructor private, so bind is the only place that decides which
 * views must exist. Adding a view means adding a field, a constructor parameter, a lookup in bind
 * and an argument in bind's constructor call, in the same position as the parameter.
 */
public final class ContentNewDodMapBinding implements ViewBinding {
/**
 * Root of the inflated layout, kept private and exposed only through getRoot; bind stores this
 * same object in drawerLayoutNewDod as well.
 */
@NonNull
private final DrawerLayout rootView;

/**
 * Typed as plain View, so only View methods are available without a cast, and bind accepts any
 * view class at this id.
 */
@NonNull
public final View anchorMenu;

@NonNull
public final TextView badgePeoplesText;

@NonNull
public final FrameLayout balloonanchorLayout;

@NonNull
public final ImageView bgForActions;

@NonNull
public final ImageView bottomBookmarkEvents;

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
 * Not a separate child: bind fills it by casting the root instead of looking up an id, so it is
 * the same instance that getRoot returns.
 */
@NonNull
public final DrawerLayout drawerLayoutNewDod;

/**
 * Typed as LoopBarView, so the element with this id in the layout must be that class, or bind
 * fails with ClassCastException at the lookup's assignment.
 */
@NonNull
public final LoopBarView endlessView;

@NonNull
public final ConstraintLayout endlessViewlayout;

@NonNull
public final ExpandableLayout expandableLayout;

/**
 * Unlike the FloatingActionButton fields around it, this one is a FloatingLayout, so button
 * methods are not available on it without a different type.
 */
@NonNull
public final FloatingLayout fabAddGeom;

@NonNull
public final FloatingActionButton fabAddPoint;

@NonNull
public final FloatingActionButton fabAddPolygonDod;

@NonNull
public final FloatingActionButton fabAddPolylineDod;

@NonNull
public final FloatingActionButton fabAddSketch;

@NonNull
public final FloatingActionButton fabCancelGeom;

@NonNull
public final FloatingActionButton fabCenterMap;

@NonNull
public final FloatingActionButton fabCenterMap1;

/**
 * Typed as CircleMenu; the same class rule as for the other typed fields applies when bind assigns
 * the found view.
 */
@NonNull
public final CircleMenu fabCmenu;

@NonNull
public final FloatingActionButton fabEditGeometry;

@NonNull
public final RelativeLayout fabLayout;

@NonNull
public final FloatingActionButton fabMoveGeometry;

@NonNull
public final FloatingActionButton fabRotateMap;

@NonNull
public final FloatingActionButton fabSaveGeom;

@NonNull
public final FloatingActionButton fabSwichSnap;

@NonNull
public final FloatingActionButton fabSyncFmap;

@NonNull
public final FloatingActionButton floatingLayoutModules;

/**
 * One of two FragmentContainerView fields, with photoregistrationFragment; the binding only holds
 * the containers, and adding fragments to them is left to the caller.
 */
@NonNull
public final FragmentContainerView fragmentContainer;

@NonNull
public final FrameLayout frameCenterMap;

@NonNull
public final FrameLayout frameWait;

@NonNull
public final ConstraintLayout geomMeasure;

@NonNull
public final TextView geommeasureInfo;

/**
 * Only the RecyclerView reference is kept; no adapter or layout manager is set here, so the caller
 * must attach them before the list shows anything.
 */
@NonNull
public final RecyclerView layersTreeRv;

/**
 * The osmdroid MapView; like every field here it is found once in bind, and its lifecycle calls
 * are left to whoever owns the binding.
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
public final FragmentContainerView photoregistrationFragment;

/**
 * The CameraX PreviewView; the binding only exposes it, and connecting a camera use case to it
 * happens elsewhere.
 */
@NonNull
public final PreviewView previewView;

@NonNull
public final FrameLayout rec;

@NonNull
public final ConstraintLayout recButtonLayout;

@NonNull
public final ImageView recInactive;

@NonNull
public final LinearLayout recLt;

/**
 * One of two SpinKitView fields, with waitProgressImg; both are required by bind like every other
 * view.
 */
@NonNull
public final SpinKitView recSpin;

@NonNull
public final TextView recText;

@NonNull
public final FrameLayout routebubble;

@NonNull
public final FrameLayout routelist;

@NonNull
public final FloatingActionButton routesListFr;

@NonNull
public final FloatingActionButton routesListFr2;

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
 * Typed as plain View, as is view2, so any view class at these ids passes bind.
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

/**
 * Stores each argument unchanged into its field. No checks run here, so the non-null guarantee
 * comes only from bind testing every lookup before the call. Many parameters share a type such as
 * FloatingActionButton, TextView or ConstraintLayout, so a swapped argument in bind still compiles
 * but wires the wrong view.
 */
private ContentNewDodMapBinding(@NonNull DrawerLayout rootView, @NonNull View anchorMenu,
    @NonNull TextView badgePeoplesText, @NonNull FrameLayout balloonanchorLayout,
    @NonNull ImageView bgForActions, @NonNull ImageView bottomBookmarkEvents,
    @NonNull ConstraintLayout diagnCompleted, @NonNull ImageView diagnInd,
    @NonNull TextView diagnIndValue, @NonNull ConstraintLayout diagnLayout,
    @NonNull TextView diagnOk, @NonNull ImageView diagnOkind,
    @NonNull ConstraintLayout diagnOklayout, @NonNull FrameLayout dodmod,
    @NonNull DrawerLayout drawerLayoutNewDod, @NonNull LoopBarView endlessView,
    @NonNull ConstraintLayout endlessViewlayout, @NonNull ExpandableLayout expandableLayout,
    @NonNull FloatingLayout fabAddGeom, @NonNull FloatingActionButton fabAddPoint,
    @NonNull FloatingActionButton fabAddPolygonDod,
    @NonNull FloatingActionButton fabAddPolylineDod, @NonNull FloatingActionButton fabAddSketch,
    @NonNull FloatingActionButton fabCancelGeom, @NonNull FloatingActionButton fabCenterMap,
    @NonNull FloatingActionButton fabCenterMap1, @NonNull CircleMenu fabCmenu,
    @NonNull FloatingActionButton fabEditGeometry, @NonNull RelativeLayout fabLayout,
    @NonNull FloatingActionButton fabMoveGeometry, @NonNull FloatingActionButton fabRotateMap,
    @NonNull FloatingActionButton fabSaveGeom, @NonNull FloatingActionButton fabSwichSnap,
    @NonNull FloatingActionButton fabSyncFmap, @NonNull FloatingActionButton floatingLayoutModules,
    @NonNull FragmentContainerView fragmentContainer, @NonNull FrameLayout frameCenterMap,
    @NonNull FrameLayout frameWait, @NonNull ConstraintLayout geomMeasure,
    @NonNull TextView geommeasureInfo, @NonNull RecyclerView layersTreeRv, @NonNull MapView map,
    @NonNull ConstraintLayout mapLayout, @NonNull TextView moduleInfo,
    @NonNull ConstraintLayout moduleSelectedLbl, @NonNull LinearLayout navigationLayout,
    @NonNull FragmentContainerView photoregistrationFragment, @NonNull PreviewView previewView,
    @NonNull FrameLayout rec, @NonNull ConstraintLayout recButtonLayout,
    @NonNull ImageView recInactive, @NonNull LinearLayout recLt, @NonNull SpinKitView recSpin,
    @NonNull TextView recText, @NonNull FrameLayout routebubble, @NonNull FrameLayout routelist,
    @NonNull FloatingActionButton routesListFr, @NonNull FloatingActionButton routesListFr2,
    @NonNull FrameLayout synchr, @NonNull ConstraintLayout toolbarKmglob,
    @NonNull ConstraintLayout toolbarMap, @NonNull ConstraintLayout toolbarRd,
    @NonNull ConstraintLayout toolbarRdpercent, @NonNull TextView toolbarkmglobInfo,
    @NonNull ImageView toolbarmapLocation, @NonNull ImageView toolbarmapLocationCenter,
    @NonNull TextView toolbarmapLocationCenterInfo, @NonNull TextView toolbarmapLocationInfo,
    @NonNull TextView toolbarmapReprojectionInfo, @NonNull ImageView toolbarmapRoad,
    @NonNull TextView toolbarmapRoadInfo, @NonNull TextView toolbarrdInfo,
    @NonNull TextView toolbarrdpercentInfo, @NonNull View view, @NonNull View view2,
    @NonNull TextView waitInfo, @NonNull ConstraintLayout waitProgress,
    @NonNull SpinKitView waitProgressImg, @NonNull FrameLayout webv) {
  // rootView and drawerLayoutNewDod receive the same object from bind, so both fields always refer
  // to one DrawerLayout.
  this.rootView = rootView;
  this.anchorMenu = anchorMenu;
  this.badgePeoplesText = badgePeoplesText;
  this.balloonanchorLayout = balloonanchorLayout;
  this.bgForActions = bgForActions;
  this.bottomBookmarkEvents = bottomBookmarkEvents;
  this.diagnCompleted = diagnCompleted;
  this.diagnInd = diagnInd;
  this.diagnIndValue = diagnIndValue;
  this.diagnLayout = diagnLayout;
  this.diagnOk = diagnOk;
  this.diagnOkind = diagnOkind;
  this.diagnOklayout = diagnOklayout;
  this.dodmod = dodmod;
  // Same reference as rootView, assigned again under its layout-facing name.
  this.drawerLayoutNewDod = drawerLayoutNewDod;
  this.endlessView = endlessView;
  this.endlessViewlayout = endlessViewlayout;
  this.expandableLayout = expandableLayout;
  this.fabAddGeom = fabAddGeom;
  this.fabAddPoint = fabAddPoint;
  this.fabAddPolygonDod = fabAddPolygonDod;
  this.fabAddPolylineDod = fabAddPolylineDod;
  this.fabAddSketch = fabAddSketch;
  this.fabCancelGeom = fabCancelGeom;
  this.fabCenterMap = fabCenterMap;
  this.fabCenterMap1 = fabCenterMap1;
  this.fabCmenu = fabCmenu;
  this.fabEditGeometry = fabEditGeometry;
  this.fabLayout = fabLayout;
  this.fabMoveGeometry = fabMoveGeometry;
  this.fabRotateMap = fabRotateMap;
  this.fabSaveGeom = fabSaveGeom;
  this.fabSwichSnap = fabSwichSnap;
  this.fabSyncFmap = fabSyncFmap;
  this.floatingLayoutModules = floatingLayoutModules;
  this.fragmentContainer = fragmentContainer;
  this.frameCenterMap = frameCenterMap;
  this.frameWait = frameWait;
  this.geomMeasure = geomMeasure;
  this.geommeasureInfo = geommeasureInfo;
  this.layersTreeRv = layersTreeRv;
  this.map = map;
  this.mapLayout = mapLayout;
  this.moduleInfo = moduleInfo;
  this.moduleSelectedLbl = moduleSelectedLbl;
  this.navigationLayout = navigationLayout;
  this.photoregistrationFragment = photoregistrationFragment;
  this.previewView = previewView;
  this.rec = rec;
  this.recButtonLayout = recButtonLayout;
  this.recInactive = recInactive;
  this.recLt = recLt;
  this.recSpin = recSpin;
  this.recText = recText;
  this.routebubble = routebubble;
  this.routelist = routelist;
  this.routesListFr = routesListFr;
  this.routesListFr2 = routesListFr2;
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
  // Last assignment; after this every field is fixed, since all are final.
  this.webv = webv;
}

/**
 * Returns the DrawerLayout type rather than View, narrowing the ViewBinding return type, so
 * callers can use drawer methods on the root without a cast.
 */
@Override
@NonNull
public DrawerLayout getRoot() {
  // The root is the object bind received, so for inflated bindings it is the layout's top element,
  // not any parent it was added to.
  return rootView;
}

/**
 * Inflates with no parent, so the root's layout attributes that need a parent are not resolved.
 * The caller must put getRoot into a hierarchy itself, for example through an activity's
 * setContentView.
 */
@NonNull
public static ContentNewDodMapBinding inflate(@NonNull LayoutInflater inflater) {
  // Delegates with parent null and attachToParent false, which keeps the null parent away from
  // addView.
  return inflate(inflater, null, false);
}

/**
 * parent may be null only when attachToParent is false; with true and a null parent, the addView
 * call below throws NullPointerException.
 */
@NonNull
public static ContentNewDodMapBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false makes inflate return the layout's own root rather than parent, which bind needs
  // because it casts the root to DrawerLayout. When parent is non-null it still supplies layout
  // params for that root.
  View root = inflater.inflate(R.layout.content_new_dod_map, parent, false);
  // Attaching after inflation gives the same tree as inflating with attachToRoot true, but keeps
  // the returned value the DrawerLayout.
  if (attachToParent) {
    parent.addView(root);
  }
  // bind may still throw if the layout lacks a required id; with attachToParent true, the root is
  // already in parent by then and stays there.
  return bind(root);
}

/**
 * Works on any view tree whose root is a DrawerLayout containing all required ids, whether
 * inflated by inflate or elsewhere. Throws NullPointerException naming the first missing id. It
 * throws ClassCastException if the root, or a view found for an id, is not the class its field
 * declares.
 */
@NonNull
public static ContentNewDodMapBinding bind(@NonNull View rootView) {
  // Each required view is looked up in turn; the first missing one leaves the block with its id.
  int id;
  // The labeled block gives all lookups one failure path. Each failed lookup breaks out with id
  // still holding the failed value. The code after the block runs only that way, since the block's
  // end returns.
  missingId: {
    // id is set before each lookup so that after a break it names the view that was not found. If
    // fab_cmenu were absent, every earlier lookup has succeeded and the message carries the
    // resource name of that id.
    id = R.id.anchor_menu;
    // findChildViewById searches the tree beneath rootView, and its generic result is cast to the
    // declared type at this assignment.
    View anchorMenu = ViewBindings.findChildViewById(rootView, id);
    if (anchorMenu == null) {
      break missingId;
    }

    // Ids here come from two R classes, the app's R and pl.jalmerex.partner.dod.debug.R. Whichever
    // is named, the value must match an id in the inflated layout, or this lookup returns null and
    // bind throws.
    id = pl.jalmerex.partner.dod.debug.R.id.badge_peoples_text;
    TextView badgePeoplesText = ViewBindings.findChildViewById(rootView, id);
    if (badgePeoplesText == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.balloonanchor_layout;
    FrameLayout balloonanchorLayout = ViewBindings.findChildViewById(rootView, id);
    if (balloonanchorLayout == null) {
      break missingId;
    }

    id = R.id.bg_for_actions;
    ImageView bgForActions = ViewBindings.findChildViewById(rootView, id);
    if (bgForActions == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.bottom_bookmark_events;
    ImageView bottomBookmarkEvents = ViewBindings.findChildViewById(rootView, id);
    if (bottomBookmarkEvents == null) {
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

    id = pl.jalmerex.partner.dod.debug.R.id.diagn_ind_value;
    TextView diagnIndValue = ViewBindings.findChildViewById(rootView, id);
    if (diagnIndValue == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.diagn_layout;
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

    // The drawer is the root itself, so there is no lookup or null check. The cast throws
    // ClassCastException if rootView is not a DrawerLayout, and it is reached only after the
    // lookups above succeed.
    DrawerLayout drawerLayoutNewDod = (DrawerLayout) rootView;

    id = pl.jalmerex.partner.dod.debug.R.id.endlessView;
    LoopBarView endlessView = ViewBindings.findChildViewById(rootView, id);
    if (endlessView == null) {
      break missingId;
    }

    id = R.id.endlessViewlayout;
    ConstraintLayout endlessViewlayout = ViewBindings.findChildViewById(rootView, id);
    if (endlessViewlayout == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.expandable_layout;
    ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
    if (expandableLayout == null) {
      break missingId;
    }

    // The found view is assigned as a FloatingLayout, so a FloatingActionButton at this id would
    // fail the cast even though the field sits among the buttons.
    id = pl.jalmerex.partner.dod.debug.R.id.fab_add_geom;
    FloatingLayout fabAddGeom = ViewBindings.findChildViewById(rootView, id);
    if (fabAddGeom == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_add_point;
    FloatingActionButton fabAddPoint = ViewBindings.findChildViewById(rootView, id);
    if (fabAddPoint == null) {
      break missingId;
    }

    id = R.id.fab_add_polygon_dod;
    FloatingActionButton fabAddPolygonDod = ViewBindings.findChildViewById(rootView, id);
    if (fabAddPolygonDod == null) {
      break missingId;
    }

    id = R.id.fab_add_polyline_dod;
    FloatingActionButton fabAddPolylineDod = ViewBindings.findChildViewById(rootView, id);
    if (fabAddPolylineDod == null) {
      break missingId;
    }

    id = R.id.fab_add_sketch;
    FloatingActionButton fabAddSketch = ViewBindings.findChildViewById(rootView, id);
    if (fabAddSketch == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_cancel_geom;
    FloatingActionButton fabCancelGeom = ViewBindings.findChildViewById(rootView, id);
    if (fabCancelGeom == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_center_map;
    FloatingActionButton fabCenterMap = ViewBindings.findChildViewById(rootView, id);
    if (fabCenterMap == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_center_map1;
    FloatingActionButton fabCenterMap1 = ViewBindings.findChildViewById(rootView, id);
    if (fabCenterMap1 == null) {
      break missingId;
    }

    // Assigned as CircleMenu; a view of another class at fab_cmenu fails here with
    // ClassCastException, not with the missing-view message.
    id = R.id.fab_cmenu;
    CircleMenu fabCmenu = ViewBindings.findChildViewById(rootView, id);
    if (fabCmenu == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_edit_geometry;
    FloatingActionButton fabEditGeometry = ViewBindings.findChildViewById(rootView, id);
    if (fabEditGeometry == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_layout;
    RelativeLayout fabLayout = ViewBindings.findChildViewById(rootView, id);
    if (fabLayout == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_move_geometry;
    FloatingActionButton fabMoveGeometry = ViewBindings.findChildViewById(rootView, id);
    if (fabMoveGeometry == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_rotate_map;
    FloatingActionButton fabRotateMap = ViewBindings.findChildViewById(rootView, id);
    if (fabRotateMap == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_save_geom;
    FloatingActionButton fabSaveGeom = ViewBindings.findChildViewById(rootView, id);
    if (fabSaveGeom == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_swich_snap;
    FloatingActionButton fabSwichSnap = ViewBindings.findChildViewById(rootView, id);
    if (fabSwichSnap == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.fab_sync_fmap;
    FloatingActionButton fabSyncFmap = ViewBindings.findChildViewById(rootView, id);
    if (fabSyncFmap == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.floating_layout_modules;
    FloatingActionButton floatingLayoutModules = ViewBindings.findChildViewById(rootView, id);
    if (floatingLayoutModules == null) {
      break missingId;
    }

    id = R.id.fragmentContainer;
    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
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

    id = pl.jalmerex.partner.dod.debug.R.id.geom_measure;
    ConstraintLayout geomMeasure = ViewBindings.findChildViewById(rootView, id);
    if (geomMeasure == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.geommeasure_info;
    TextView geommeasureInfo = ViewBindings.findChildViewById(rootView, id);
    if (geommeasureInfo == null) {
      break missingId;
    }

    id = R.id.layers_tree_rv;
    RecyclerView layersTreeRv = ViewBindings.findChildViewById(rootView, id);
    if (layersTreeRv == null) {
      break missingId;
    }

    // The map id is read from the debug package's R class; if that value does not match the
    // MapView's id in the layout, bind reports it as missing.
    id = pl.jalmerex.partner.dod.debug.R.id.map;
    MapView map = ViewBindings.findChildViewById(rootView, id);
    if (map == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.map_layout;
    ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
    if (mapLayout == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.module_info;
    TextView moduleInfo = ViewBindings.findChildViewById(rootView, id);
    if (moduleInfo == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.module_selected_lbl;
    ConstraintLayout moduleSelectedLbl = ViewBindings.findChildViewById(rootView, id);
    if (moduleSelectedLbl == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.navigation_layout;
    LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
    if (navigationLayout == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.photoregistration_fragment;
    FragmentContainerView photoregistrationFragment = ViewBindings.findChildViewById(rootView, id);
    if (photoregistrationFragment == null) {
      break missingId;
    }

    // The PreviewView lookup follows the same rule: absent means a break with this id, wrong class
    // means ClassCastException.
    id = R.id.previewView;
    PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
    if (previewView == null) {
      break missingId;
    }

    id = R.id.rec;
    FrameLayout rec = ViewBindings.findChildViewById(rootView, id);
    if (rec == null) {
      break missingId;
    }

    id = R.id.rec_button_layout;
    ConstraintLayout recButtonLayout = ViewBindings.findChildViewById(rootView, id);
    if (recButtonLayout == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.rec_inactive;
    ImageView recInactive = ViewBindings.findChildViewById(rootView, id);
    if (recInactive == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.rec_lt;
    LinearLayout recLt = ViewBindings.findChildViewById(rootView, id);
    if (recLt == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.rec_spin;
    SpinKitView recSpin = ViewBindings.findChildViewById(rootView, id);
    if (recSpin == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.rec_text;
    TextView recText = ViewBindings.findChildViewById(rootView, id);
    if (recText == null) {
      break missingId;
    }

    id = R.id.routebubble;
    FrameLayout routebubble = ViewBindings.findChildViewById(rootView, id);
    if (routebubble == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.routelist;
    FrameLayout routelist = ViewBindings.findChildViewById(rootView, id);
    if (routelist == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.routes_list_fr;
    FloatingActionButton routesListFr = ViewBindings.findChildViewById(rootView, id);
    if (routesListFr == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.routes_list_fr2;
    FloatingActionButton routesListFr2 = ViewBindings.findChildViewById(rootView, id);
    if (routesListFr2 == null) {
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

    id = pl.jalmerex.partner.dod.debug.R.id.toolbar_map;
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

    id = pl.jalmerex.partner.dod.debug.R.id.toolbarkmglob_info;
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

    id = pl.jalmerex.partner.dod.debug.R.id.toolbarmap_location_center_info;
    TextView toolbarmapLocationCenterInfo = ViewBindings.findChildViewById(rootView, id);
    if (toolbarmapLocationCenterInfo == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.toolbarmap_location_info;
    TextView toolbarmapLocationInfo = ViewBindings.findChildViewById(rootView, id);
    if (toolbarmapLocationInfo == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.toolbarmap_reprojection_info;
    TextView toolbarmapReprojectionInfo = ViewBindings.findChildViewById(rootView, id);
    if (toolbarmapReprojectionInfo == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.toolbarmap_road;
    ImageView toolbarmapRoad = ViewBindings.findChildViewById(rootView, id);
    if (toolbarmapRoad == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.toolbarmap_road_info;
    TextView toolbarmapRoadInfo = ViewBindings.findChildViewById(rootView, id);
    if (toolbarmapRoadInfo == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.toolbarrd_info;
    TextView toolbarrdInfo = ViewBindings.findChildViewById(rootView, id);
    if (toolbarrdInfo == null) {
      break missingId;
    }

    id = pl.jalmerex.partner.dod.debug.R.id.toolbarrdpercent_info;
    TextView toolbarrdpercentInfo = ViewBindings.findChildViewById(rootView, id);
    if (toolbarrdpercentInfo == null) {
      break missingId;
    }

    // Assigned to plain View, so only presence is checked for this id, not the class.
    id = pl.jalmerex.partner.dod.debug.R.id.view;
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

    id = pl.jalmerex.partner.dod.debug.R.id.wait_progress;
    ConstraintLayout waitProgress = ViewBindings.findChildViewById(rootView, id);
    if (waitProgress == null) {
      break missingId;
    }

    id = R.id.wait_progress_img;
    SpinKitView waitProgressImg = ViewBindings.findChildViewById(rootView, id);
    if (waitProgressImg == null) {
      break missingId;
    }

    // Last required lookup; passing its null check means every lookup in the block found a view.
    id = R.id.webv;
    FrameLayout webv = ViewBindings.findChildViewById(rootView, id);
    if (webv == null) {
      break missingId;
    }

    // Passes the root twice, once as rootView and once as drawerLayoutNewDod. Arguments are
    // positional, so their order must match the constructor's parameter order exactly.
    return new ContentNewDodMapBinding((DrawerLayout) rootView, anchorMenu, badgePeoplesText,
        balloonanchorLayout, bgForActions, bottomBookmarkEvents, diagnCompleted, diagnInd,
        diagnIndValue, diagnLayout, diagnOk, diagnOkind, diagnOklayout, dodmod, drawerLayoutNewDod,
        endlessView, endlessViewlayout, expandableLayout, fabAddGeom, fabAddPoint,
        fabAddPolygonDod, fabAddPolylineDod, fabAddSketch, fabCancelGeom, fabCenterMap,
        fabCenterMap1, fabCmenu, fabEditGeometry, fabLayout, fabMoveGeometry, fabRotateMap,
        fabSaveGeom, fabSwichSnap, fabSyncFmap, floatingLayoutModules, fragmentContainer,
        frameCenterMap, frameWait, geomMeasure, geommeasureInfo, layersTreeRv, map, mapLayout,
        moduleInfo, moduleSelectedLbl, navigationLayout, photoregistrationFragment, previewView,
        rec, recButtonLayout, recInactive, recLt, recSpin, recText, routebubble, routelist,
        routesListFr, routesListFr2, synchr, toolbarKmglob, toolbarMap, toolbarRd, toolbarRdpercent,
        toolbarkmglobInfo, toolbarmapLocation, toolbarmapLocationCenter,
        toolbarmapLocationCenterInfo, toolbarmapLocationInfo, toolbarmapReprojectionInfo,
        toolbarmapRoad, toolbarmapRoadInfo, toolbarrdInfo, toolbarrdpercentInfo, view, view2,
        waitInfo, waitProgress, waitProgressImg, webv);
  }
  // getResourceName turns the numeric id into its full resource name in package:type/entry form,
  // so the message names the missing view instead of showing a number.
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown after the view tree already exists but before any binding is built, so callers of
  // inflate and bind get no partial binding object.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
