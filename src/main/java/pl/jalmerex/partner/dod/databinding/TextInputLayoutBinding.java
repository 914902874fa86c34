/*
 * Binds the text_input_layout layout, a LinearLayout root holding a nested LinearLayout and two
 * EditText fields, one for input text and one for text size. Either inflate overload creates the
 * tree, and bind resolves the three children by ID. bind returns a holder only when every child is
 * present; otherwise it throws an exception naming the first ID it could not find.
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

public final class TextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Populated from the circle_radius_layout ID, the same ID name that the shape_input binding uses
   * for its radius container.
   */
  @NonNull
  public final LinearLayout circleRadiusLayout;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final EditText textSize;

  /**
   * Private; the only caller is bind, after every argument has been checked for null.
   */
  private TextInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleRadiusLayout, @NonNull EditText inputText,
      @NonNull EditText textSize) {
    this.rootView = rootView;
    this.circleRadiusLayout = circleRadiusLayout;
    this.inputText = inputText;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params suit that parent while the
    // explicit addView below controls attaching.
    View root = inflater.inflate(R.layout.text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search, so a break carries the ID whose lookup returned null to
    // the error path.
    missingId: {
      id = R.id.circle_radius_layout;
      LinearLayout circleRadiusLayout = ViewBindings.findChildViewById(rootView, id);
      if (circleRadiusLayout == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.text_size;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // instead of giving null.
      EditText textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast fails.
      return new TextInputLayoutBinding((LinearLayout) rootView, circleRadiusLayout, inputText,
          textSize);
    }
    // Converts the failing numeric ID to its resource name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
