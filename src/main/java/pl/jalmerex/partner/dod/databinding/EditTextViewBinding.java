/*
 * Binds a layout holding a single EditText inside a FrameLayout root. inflate builds the tree and
 * calls bind, which requires the one child and then wraps it together with the root.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class EditTextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editTextDescription;

  private EditTextViewBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editTextDescription) {
    this.rootView = rootView;
    this.editTextDescription = editTextDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below, and only when asked. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextViewBinding bind(@NonNull View rootView) {
    // With only one required child, a single check is enough and no labelled block is needed. This
    // id is read from the R class in the debug package.
    int id = pl.jalmerex.partner.dod.debug.R.id.editTextDescription;
    EditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
    if (editTextDescription == null) {
      // Names the missing id, for example one ending in id/editTextDescription, instead of failing
      // later when the field is used.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a FrameLayout root. Any other root type throws ClassCastException.
    return new EditTextViewBinding((FrameLayout) rootView, editTextDescription);
  }
}
