/*
 * Binds content_event_params, a ConstraintLayout-rooted tree, and exposes 30 of its child views as
 * typed public fields. These include six EditText inputs, five of them alongside a FrameLayout of
 * matching name, seven TextView labels whose names end in Info, two ImageViews with two further
 * TextViews, three LinearLayout rows, a Button, a ScrollView, a nested ConstraintLayout and
 * further FrameLayouts. inflate builds the tree, optionally attaches it, and hands it to bind.
 * bind looks up every child by id in a fixed order and builds the binding only when all 30 are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ContentEventParamsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; unlike gridParams it is not found by id,
   * and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final TextView badgeTextViewSketch;

  @NonNull
  public final Button buttonSaveEvent;

  @NonNull
  public final ImageView camera;

  /**
   * Bound apart from its FrameLayout container and its info label; all three are required, so
   * removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final EditText dataWykonania;

  @NonNull
  public final FrameLayout dataWykonaniaContainer;

  @NonNull
  public final EditText dataZamkniecia;

  @NonNull
  public final FrameLayout dataZamknieciaContainer;

  @NonNull
  public final TextView datawykonaniaInfo;

  @NonNull
  public final TextView datazamknieciaInfo;

  /**
   * A nested ConstraintLayout found by id, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout gridParams;

  /**
   * Its id constant comes from the co.anbora.labs.spatia.db R class rather than the app's R, so
   * the lookup and any error message use that class's value.
   */
  @NonNull
  public final FrameLayout item1;

  /**
   * An info label with no EditText of its own among the bound fields.
   */
  @NonNull
  public final TextView priorytetInfo;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final ImageView sketch;

  @NonNull
  public final EditText terminRealizacji;

  @NonNull
  public final FrameLayout terminRealizacjiContainer;

  @NonNull
  public final TextView terminrealizacjiInfo;

  @NonNull
  public final ScrollView theParams;

  @NonNull
  public final FrameLayout touchCover;

  @NonNull
  public final EditText uwagiTermin;

  @NonNull
  public final FrameLayout uwagiTerminContainer;

  @NonNull
  public final EditText uwagiZgloszenia;

  @NonNull
  public final FrameLayout uwagiZgloszeniaContainer;

  @NonNull
  public final TextView uwagiterminInfo;

  @NonNull
  public final TextView uwagizgloszeniaInfo;

  /**
   * Unlike the other EditText fields, zalecenia has no container FrameLayout bound here, only its
   * info label.
   */
  @NonNull
  public final EditText zalecenia;

  @NonNull
  public final TextView zaleceniaInfo;

  /**
   * Private, so a binding only comes from bind, directly or through inflate, and bind passes a
   * view here only after checking it is non-null, so no field is ever null.
   */
  private ContentEventParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeTextView, @NonNull TextView badgeTextViewSketch,
      @NonNull Button buttonSaveEvent, @NonNull ImageView camera, @NonNull EditText dataWykonania,
      @NonNull FrameLayout dataWykonaniaContainer, @NonNull EditText dataZamkniecia,
      @NonNull FrameLayout dataZamknieciaContainer, @NonNull TextView datawykonaniaInfo,
      @NonNull TextView datazamknieciaInfo, @NonNull ConstraintLayout gridParams,
      @NonNull FrameLayout item1, @NonNull TextView priorytetInfo, @NonNull LinearLayout row1,
      @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull ImageView sketch,
      @NonNull EditText terminRealizacji, @NonNull FrameLayout terminRealizacjiContainer,
      @NonNull TextView terminrealizacjiInfo, @NonNull ScrollView theParams,
      @NonNull FrameLayout touchCover, @NonNull EditText uwagiTermin,
      @NonNull FrameLayout uwagiTerminContainer, @NonNull EditText uwagiZgloszenia,
      @NonNull FrameLayout uwagiZgloszeniaContainer, @NonNull TextView uwagiterminInfo,
      @NonNull TextView uwagizgloszeniaInfo, @NonNull EditText zalecenia,
      @NonNull TextView zaleceniaInfo) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.badgeTextViewSketch = badgeTextViewSketch;
    this.buttonSaveEvent = buttonSaveEvent;
    this.camera = camera;
    this.dataWykonania = dataWykonania;
    this.dataWykonaniaContainer = dataWykonaniaContainer;
    this.dataZamkniecia = dataZamkniecia;
    this.dataZamknieciaContainer = dataZamknieciaContainer;
    this.datawykonaniaInfo = datawykonaniaInfo;
    this.datazamknieciaInfo = datazamknieciaInfo;
    this.gridParams = gridParams;
    this.item1 = item1;
    this.priorytetInfo = priorytetInfo;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.sketch = sketch;
    this.terminRealizacji = terminRealizacji;
    this.terminRealizacjiContainer = terminRealizacjiContainer;
    this.terminrealizacjiInfo = terminrealizacjiInfo;
    this.theParams = theParams;
    this.touchCover = touchCover;
    this.uwagiTermin = uwagiTermin;
    this.uwagiTerminContainer = uwagiTerminContainer;
    this.uwagiZgloszenia = uwagiZgloszenia;
    this.uwagiZgloszeniaContainer = uwagiZgloszeniaContainer;
    this.uwagiterminInfo = uwagiterminInfo;
    this.uwagizgloszeniaInfo = uwagizgloszeniaInfo;
    this.zalecenia = zalecenia;
    this.zaleceniaInfo = zaleceniaInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ContentEventParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEventParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root, not the parent; the parent
    // only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.content_event_params, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEventParamsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in the order below, and bind stops at the first null. Later views are not
    // checked, so only one missing id is ever reported even if several are absent.
    missingId: {
      id = R.id.badge_textView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException here rather than giving
      // null.
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.badge_textView_sketch;
      TextView badgeTextViewSketch = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextViewSketch == null) {
        break missingId;
      }

      id = R.id.button_save_event;
      Button buttonSaveEvent = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveEvent == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.dataWykonania;
      EditText dataWykonania = ViewBindings.findChildViewById(rootView, id);
      if (dataWykonania == null) {
        break missingId;
      }

      id = R.id.dataWykonaniaContainer;
      FrameLayout dataWykonaniaContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataWykonaniaContainer == null) {
        break missingId;
      }

      id = R.id.dataZamkniecia;
      EditText dataZamkniecia = ViewBindings.findChildViewById(rootView, id);
      if (dataZamkniecia == null) {
        break missingId;
      }

      id = R.id.dataZamknieciaContainer;
      FrameLayout dataZamknieciaContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataZamknieciaContainer == null) {
        break missingId;
      }

      id = R.id.datawykonania_info;
      TextView datawykonaniaInfo = ViewBindings.findChildViewById(rootView, id);
      if (datawykonaniaInfo == null) {
        break missingId;
      }

      id = R.id.datazamkniecia_info;
      TextView datazamknieciaInfo = ViewBindings.findChildViewById(rootView, id);
      if (datazamknieciaInfo == null) {
        break missingId;
      }

      id = R.id.gridParams;
      ConstraintLayout gridParams = ViewBindings.findChildViewById(rootView, id);
      if (gridParams == null) {
        break missingId;
      }

      // If this view is absent, the reported name is looked up from this library constant through
      // the root's resources, the same as for the other ids.
      id = co.anbora.labs.spatia.db.R.id.item1;
      FrameLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.priorytet_info;
      TextView priorytetInfo = ViewBindings.findChildViewById(rootView, id);
      if (priorytetInfo == null) {
        break missingId;
      }

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.sketch;
      ImageView sketch = ViewBindings.findChildViewById(rootView, id);
      if (sketch == null) {
        break missingId;
      }

      id = R.id.terminRealizacji;
      EditText terminRealizacji = ViewBindings.findChildViewById(rootView, id);
      if (terminRealizacji == null) {
        break missingId;
      }

      id = R.id.terminRealizacjiContainer;
      FrameLayout terminRealizacjiContainer = ViewBindings.findChildViewById(rootView, id);
      if (terminRealizacjiContainer == null) {
        break missingId;
      }

      id = R.id.terminrealizacji_info;
      TextView terminrealizacjiInfo = ViewBindings.findChildViewById(rootView, id);
      if (terminrealizacjiInfo == null) {
        break missingId;
      }

      id = R.id.theParams;
      ScrollView theParams = ViewBindings.findChildViewById(rootView, id);
      if (theParams == null) {
        break missingId;
      }

      id = R.id.touch_cover;
      FrameLayout touchCover = ViewBindings.findChildViewById(rootView, id);
      if (touchCover == null) {
        break missingId;
      }

      id = R.id.uwagiTermin;
      EditText uwagiTermin = ViewBindings.findChildViewById(rootView, id);
      if (uwagiTermin == null) {
        break missingId;
      }

      id = R.id.uwagiTerminContainer;
      FrameLayout uwagiTerminContainer = ViewBindings.findChildViewById(rootView, id);
      if (uwagiTerminContainer == null) {
        break missingId;
      }

      id = R.id.uwagiZgloszenia;
      EditText uwagiZgloszenia = ViewBindings.findChildViewById(rootView, id);
      if (uwagiZgloszenia == null) {
        break missingId;
      }

      id = R.id.uwagiZgloszeniaContainer;
      FrameLayout uwagiZgloszeniaContainer = ViewBindings.findChildViewById(rootView, id);
      if (uwagiZgloszeniaContainer == null) {
        break missingId;
      }

      id = R.id.uwagitermin_info;
      TextView uwagiterminInfo = ViewBindings.findChildViewById(rootView, id);
      if (uwagiterminInfo == null) {
        break missingId;
      }

      id = R.id.uwagizgloszenia_info;
      TextView uwagizgloszeniaInfo = ViewBindings.findChildViewById(rootView, id);
      if (uwagizgloszeniaInfo == null) {
        break missingId;
      }

      id = R.id.zalecenia;
      EditText zalecenia = ViewBindings.findChildViewById(rootView, id);
      if (zalecenia == null) {
        break missingId;
      }

      id = R.id.zalecenia_info;
      TextView zaleceniaInfo = ViewBindings.findChildViewById(rootView, id);
      if (zaleceniaInfo == null) {
        break missingId;
      }

      // The root cast runs only after all 30 lookups succeed, so a layout whose root is not a
      // ConstraintLayout passes every check and then throws ClassCastException here.
      return new ContentEventParamsBinding((ConstraintLayout) rootView, badgeTextView,
          badgeTextViewSketch, buttonSaveEvent, camera, dataWykonania, dataWykonaniaContainer,
          dataZamkniecia, dataZamknieciaContainer, datawykonaniaInfo, datazamknieciaInfo,
          gridParams, item1, priorytetInfo, row1, row2, row3, sketch, terminRealizacji,
          terminRealizacjiContainer, terminrealizacjiInfo, theParams, touchCover, uwagiTermin,
          uwagiTerminContainer, uwagiZgloszenia, uwagiZgloszeniaContainer, uwagiterminInfo,
          uwagizgloszeniaInfo, zalecenia, zaleceniaInfo);
    }
    // getResourceName returns the full package:type/entry form, so a missing zalecenia_info view
    // is reported with its package and the id type before the entry name. If the id has no
    // resource name, getResourceName itself throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
