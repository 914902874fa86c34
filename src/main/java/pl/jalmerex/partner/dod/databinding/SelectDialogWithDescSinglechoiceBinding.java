/*
 * Holds typed references to the root and the two child views of the
 * select_dialog_with_desc_singlechoice layout. The inflate methods build the view tree and pass it
 * to bind. bind looks up the description TextView and the CheckedTextView by ID and builds the
 * holder only if both are found; otherwise it throws an exception naming the missing ID.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class SelectDialogWithDescSinglechoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final CheckedTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SelectDialogWithDescSinglechoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull CheckedTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogWithDescSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogWithDescSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become params suited to that parent, while
    // false leaves the attaching to the next step; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.select_dialog_with_desc_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogWithDescSinglechoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view; for example, with desc present and title absent, id ends as R.id.title and the message
    // names that resource.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      CheckedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SelectDialogWithDescSinglechoiceBinding((ConstraintLayout) rootView, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
