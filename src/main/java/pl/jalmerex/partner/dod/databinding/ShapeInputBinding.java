/*
 * Wraps the shape_input layout, a LinearLayout holding three EditText fields (circle radius,
 * rectangle height, rectangle width), each inside its own LinearLayout container. The inflate
 * overloads create the tree, and bind resolves all six children by ID. bind either returns a fully
 * populated holder or throws an exception naming the first ID it could not find. Callers can show
 * or hide the container layouts and read the EditText values through the public fields.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ShapeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText circleRadius;

  @NonNull
  public final LinearLayout circleRadiusLayout;

  @NonNull
  public final LinearLayout rectangleHeightLayout;

  /**
   * The name follows the rectangle_heigth ID exactly; code that reads this field must use the same
   * spelling.
   */
  @NonNull
  public final EditText rectangleHeigth;

  @NonNull
  public final EditText rectangleWidth;

  @NonNull
  public final LinearLayout rectangleWidthLayout;

  /**
   * Only bind calls this constructor, after it has confirmed that every view is present.
   */
  private ShapeInputBinding(@NonNull LinearLayout rootView, @NonNull EditText circleRadius,
      @NonNull LinearLayout circleRadiusLayout, @NonNull LinearLayout rectangleHeightLayout,
      @NonNull EditText rectangleHeigth, @NonNull EditText rectangleWidth,
      @NonNull LinearLayout rectangleWidthLayout) {
    this.rootView = rootView;
    this.circleRadius = circleRadius;
    this.circleRadiusLayout = circleRadiusLayout;
    this.rectangleHeightLayout = rectangleHeightLayout;
    this.rectangleHeigth = rectangleHeigth;
    this.rectangleWidth = rectangleWidth;
    this.rectangleWidthLayout = rectangleWidthLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here on purpose; the attaching happens in the next step,
    // so the inflater never adds the root itself.
    View root = inflater.inflate(R.layout.shape_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeInputBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block by break keeps the ID
    // that failed.
    missingId: {
      id = R.id.circle_radius;
      EditText circleRadius = ViewBindings.findChildViewById(rootView, id);
      if (circleRadius == null) {
        break missingId;
      }

      id = R.id.circle_radius_layout;
      LinearLayout circleRadiusLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleRadiusLayout == null) {
        break missingId;
      }

      id = R.id.rectangle_height_layout;
      LinearLayout rectangleHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectangleHeightLayout == null) {
        break missingId;
      }

      // The layout must define this ID with the same misspelling, or the lookup returns null and
      // bind throws.
      id = R.id.rectangle_heigth;
      EditText rectangleHeigth = ViewBindings.findChildViewById(rootView, id);
      if (rectangleHeigth == null) {
        break missingId;
      }

      id = R.id.rectangle_width;
      EditText rectangleWidth = ViewBindings.findChildViewById(rootView, id);
      if (rectangleWidth == null) {
        break missingId;
      }

      id = R.id.rectangle_width_layout;
      LinearLayout rectangleWidthLayout = ViewBindings.findChildViewById(rootView, id);
      if (rectangleWidthLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed in is not a LinearLayout.
      return new ShapeInputBinding((LinearLayout) rootView, circleRadius, circleRadiusLayout,
          rectangleHeightLayout, rectangleHeigth, rectangleWidth, rectangleWidthLayout);
    }
    // Reached only through a break; the resource name of the missing ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
