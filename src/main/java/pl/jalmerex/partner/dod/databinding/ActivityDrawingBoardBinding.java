/*
 * Binds the views of the drawing-board layout to typed fields so callers can reach them without
 * their own lookups. inflate creates the layout and hands its root to bind, which finds each
 * required child by id in a fixed order and then either builds the binding or throws, naming the
 * first id that was not found. The root must be a DrawerLayout, because it is kept both as the
 * root and as the drawerLayout field. Every field is final and is set once in the private
 * constructor.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.paint.customview.DrawingCanvas;

public final class ActivityDrawingBoardBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView blackColor;

  @NonNull
  public final ImageView blueColor;

  @NonNull
  public final SeekBar brushThicknessSeekBar;

  @NonNull
  public final ImageView currentColorSelection;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DrawingCanvas drawingCanvas;

  @NonNull
  public final ImageView greenColor;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView operRecyclerview;

  @NonNull
  public final ImageView orangeColor;

  @NonNull
  public final ImageView pinkColor;

  @NonNull
  public final ImageView redColor;

  @NonNull
  public final ImageView skyblueColor;

  @NonNull
  public final ImageView violetColor;

  @NonNull
  public final ImageView whiteColor;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ActivityDrawingBoardBinding(@NonNull DrawerLayout rootView, @NonNull ImageView blackColor,
      @NonNull ImageView blueColor, @NonNull SeekBar brushThicknessSeekBar,
      @NonNull ImageView currentColorSelection, @NonNull DrawerLayout drawerLayout,
      @NonNull DrawingCanvas drawingCanvas, @NonNull ImageView greenColor,
      @NonNull LinearLayout mainLayout, @NonNull NavigationView navigationView,
      @NonNull RecyclerView operRecyclerview, @NonNull ImageView orangeColor,
      @NonNull ImageView pinkColor, @NonNull ImageView redColor, @NonNull ImageView skyblueColor,
      @NonNull ImageView violetColor, @NonNull ImageView whiteColor) {
    this.rootView = rootView;
    this.blackColor = blackColor;
    this.blueColor = blueColor;
    this.brushThicknessSeekBar = brushThicknessSeekBar;
    this.currentColorSelection = currentColorSelection;
    this.drawerLayout = drawerLayout;
    this.drawingCanvas = drawingCanvas;
    this.greenColor = greenColor;
    this.mainLayout = mainLayout;
    this.navigationView = navigationView;
    this.operRecyclerview = operRecyclerview;
    this.orangeColor = orangeColor;
    this.pinkColor = pinkColor;
    this.redColor = redColor;
    this.skyblueColor = skyblueColor;
    this.violetColor = violetColor;
    this.whiteColor = whiteColor;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching: the parent still supplies layout params,
    // and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_drawing_board, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingBoardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // Every failed lookup uses break, which skips the return, so control falls to the throw below
    // with id still holding the failed lookup's id.
    missingId: {
      id = R.id.black_color;
      // Each lookup searches below rootView, and the generic result is cast to the declared type
      // at assignment, so a view of another class throws ClassCastException instead of breaking
      // out.
      ImageView blackColor = ViewBindings.findChildViewById(rootView, id);
      if (blackColor == null) {
        break missingId;
      }

      id = R.id.blue_color;
      ImageView blueColor = ViewBindings.findChildViewById(rootView, id);
      if (blueColor == null) {
        break missingId;
      }

      id = R.id.brush_thickness_seek_bar;
      SeekBar brushThicknessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (brushThicknessSeekBar == null) {
        break missingId;
      }

      id = R.id.current_color_selection;
      ImageView currentColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (currentColorSelection == null) {
        break missingId;
      }

      // The root itself is used as drawerLayout with no lookup; a root of another type throws
      // ClassCastException here, after the first four lookups have passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // This id is taken from the package's R class, like the ids around it.
      id = R.id.drawing_canvas;
      DrawingCanvas drawingCanvas = ViewBindings.findChildViewById(rootView, id);
      if (drawingCanvas == null) {
        break missingId;
      }

      id = R.id.green_color;
      ImageView greenColor = ViewBindings.findChildViewById(rootView, id);
      if (greenColor == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.oper_recyclerview;
      RecyclerView operRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (operRecyclerview == null) {
        break missingId;
      }

      id = R.id.orange_color;
      ImageView orangeColor = ViewBindings.findChildViewById(rootView, id);
      if (orangeColor == null) {
        break missingId;
      }

      id = R.id.pink_color;
      ImageView pinkColor = ViewBindings.findChildViewById(rootView, id);
      if (pinkColor == null) {
        break missingId;
      }

      id = R.id.red_color;
      ImageView redColor = ViewBindings.findChildViewById(rootView, id);
      if (redColor == null) {
        break missingId;
      }

      id = R.id.skyblue_color;
      ImageView skyblueColor = ViewBindings.findChildViewById(rootView, id);
      if (skyblueColor == null) {
        break missingId;
      }

      id = R.id.violet_color;
      ImageView violetColor = ViewBindings.findChildViewById(rootView, id);
      if (violetColor == null) {
        break missingId;
      }

      id = R.id.white_color;
      ImageView whiteColor = ViewBindings.findChildViewById(rootView, id);
      if (whiteColor == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new ActivityDrawingBoardBinding((DrawerLayout) rootView, blackColor, blueColor,
          brushThicknessSeekBar, currentColorSelection, drawerLayout, drawingCanvas, greenColor,
          mainLayout, navigationView, operRecyclerview, orangeColor, pinkColor, redColor,
          skyblueColor, violetColor, whiteColor);
    }
    // Turns the numeric id into its full resource name for the message, so a missing red_color
    // view is reported by its name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no catch
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
