/*
 * Binds the fragment_event_details layout to a holder of 34 typed child views plus its
 * ConstraintLayout root. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind finds every child by id in a fixed order, stops at the first one that is absent,
 * and otherwise passes all of them to the private constructor. That constructor is reachable only
 * through bind, so every public field of a returned holder points at a view that was found; a
 * layout missing any one id yields an exception, never a partly filled holder.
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

import com.google.android.material.appbar.AppBarLayout;

import pl.jalmerex.partner.dod.R;

public final class FragmentEventDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root has another type fails with ClassCastException before
   * the holder exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final TextView badgeTextViewSketch;

  /**
   * buttonSaveEvent is typed Button, so the element with id button_save_event must be a Button or
   * a subclass, otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final Button buttonSaveEvent;

  @NonNull
  public final ImageView camera;

  /**
   * Several inputs come as a trio: an EditText, a FrameLayout with the same name plus Container,
   * and a TextView with a lowercase name plus Info, for example dataWykonania,
   * dataWykonaniaContainer and datawykonaniaInfo. Each member of a trio is looked up on its own,
   * so nothing here checks that the EditText actually sits inside its container.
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

  @NonNull
  public final ConstraintLayout gridParams;

  @NonNull
  public final ConstraintLayout photoButtonContainer;

  /**
   * Unlike the other trios, priorytet has only a container and an Info TextView; this class has no
   * EditText field of that name.
   */
  @NonNull
  public final FrameLayout priorytetContainer;

  @NonNull
  public final TextView priorytetInfo;

  /**
   * row1, row2 and row3 are LinearLayouts bound one by one; bind requires all three, so a layout
   * with fewer rows throws rather than leaving a field empty.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final ImageView sketch;

  @NonNull
  public final ConstraintLayout sketchButtonContainer;

  @NonNull
  public final EditText terminRealizacji;

  @NonNull
  public final FrameLayout terminRealizacjiContainer;

  @NonNull
  public final TextView terminrealizacjiInfo;

  /**
   * theParams is a ScrollView and gridParams a ConstraintLayout; both are separate fields, and
   * bind checks only that each id exists somewhere under the root, not how the two nest.
   */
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

  @NonNull
  public final EditText zalecenia;

  @NonNull
  public final FrameLayout zaleceniaContainer;

  @NonNull
  public final TextView zaleceniaInfo;

  /**
   * Private and called only from bind, which passes the views in parameter order. Since many
   * parameters share a type, swapping two arguments of one type would still compile but would put
   * each view in the other's field.
   */
  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull TextView badgeTextView,
      @NonNull TextView badgeTextViewSketch, @NonNull Button buttonSaveEvent,
      @NonNull ImageView camera, @NonNull EditText dataWykonania,
      @NonNull FrameLayout dataWykonaniaContainer, @NonNull EditText dataZamkniecia,
      @NonNull FrameLayout dataZamknieciaContainer, @NonNull TextView datawykonaniaInfo,
      @NonNull TextView datazamknieciaInfo, @NonNull ConstraintLayout gridParams,
      @NonNull ConstraintLayout photoButtonContainer, @NonNull FrameLayout priorytetContainer,
      @NonNull TextView priorytetInfo, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row3, @NonNull ImageView sketch,
      @NonNull ConstraintLayout sketchButtonContainer, @NonNull EditText terminRealizacji,
      @NonNull FrameLayout terminRealizacjiContainer, @NonNull TextView terminrealizacjiInfo,
      @NonNull ScrollView theParams, @NonNull FrameLayout touchCover,
      @NonNull EditText uwagiTermin, @NonNull FrameLayout uwagiTerminContainer,
      @NonNull EditText uwagiZgloszenia, @NonNull FrameLayout uwagiZgloszeniaContainer,
      @NonNull TextView uwagiterminInfo, @NonNull TextView uwagizgloszeniaInfo,
      @NonNull EditText zalecenia, @NonNull FrameLayout zaleceniaContainer,
      @NonNull TextView zaleceniaInfo) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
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
    this.photoButtonContainer = photoButtonContainer;
    this.priorytetContainer = priorytetContainer;
    this.priorytetInfo = priorytetInfo;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.sketch = sketch;
    this.sketchButtonContainer = sketchButtonContainer;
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
    this.zaleceniaContainer = zaleceniaContainer;
    this.zaleceniaInfo = zaleceniaInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, which is also the view under which every
    // field was found.
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in the inflater call, so the parent only supplies layout params.
    // Attaching is done by hand below, so the value passed on is the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the exception is thrown while the view is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labelled block
    // the message below names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      // findChildViewById searches the descendants of rootView and returns a generically typed
      // result. If a view with this id exists but has another type, the implicit cast on
      // assignment throws ClassCastException instead of taking the missing-view path.
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      // Lookups follow field order, and the first miss ends the block: if badge_textView and
      // zalecenia_info are both missing, only badge_textView is reported, and fixing it reveals
      // the next one.
      id = R.id.badge_textView;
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

      id = R.id.photo_button_container;
      ConstraintLayout photoButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoButtonContainer == null) {
        break missingId;
      }

      id = R.id.priorytet_container;
      FrameLayout priorytetContainer = ViewBindings.findChildViewById(rootView, id);
      if (priorytetContainer == null) {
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

      id = R.id.sketch_button_container;
      ConstraintLayout sketchButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sketchButtonContainer == null) {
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

      // touch_cover is required like every other id; a layout without it makes every call to bind
      // throw.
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

      id = R.id.zalecenia_container;
      FrameLayout zaleceniaContainer = ViewBindings.findChildViewById(rootView, id);
      if (zaleceniaContainer == null) {
        break missingId;
      }

      id = R.id.zalecenia_info;
      TextView zaleceniaInfo = ViewBindings.findChildViewById(rootView, id);
      if (zaleceniaInfo == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeeded; the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentEventDetailsBinding((ConstraintLayout) rootView, appBarLayout2,
          badgeTextView, badgeTextViewSketch, buttonSaveEvent, camera, dataWykonania,
          dataWykonaniaContainer, dataZamkniecia, dataZamknieciaContainer, datawykonaniaInfo,
          datazamknieciaInfo, gridParams, photoButtonContainer, priorytetContainer, priorytetInfo,
          row1, row2, row3, sketch, sketchButtonContainer, terminRealizacji,
          terminRealizacjiContainer, terminrealizacjiInfo, theParams, touchCover, uwagiTermin,
          uwagiTerminContainer, uwagiZgloszenia, uwagiZgloszeniaContainer, uwagiterminInfo,
          uwagizgloszeniaInfo, zalecenia, zaleceniaContainer, zaleceniaInfo);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing id; for example, it ends in id/appBarLayout2 when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
