/*
 * Binds the GPS recording layout, a LinearLayout root holding a check button image, a
 * ConstraintLayout for the record button and a text view. inflate builds the tree and forwards it
 * to bind, which checks each child by id before building the binding. infoLt is the root itself. A
 * child that cannot be found makes bind throw a NullPointerException with that child's resource
 * name, and no partial binding is returned.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ActivityFragmentRecordGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkDodButton;

  @NonNull
  public final LinearLayout infoLt;

  @NonNull
  public final ConstraintLayout recButtonLayout;

  @NonNull
  public final TextView recText;

  private ActivityFragmentRecordGpsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkDodButton, @NonNull LinearLayout infoLt,
      @NonNull ConstraintLayout recButtonLayout, @NonNull TextView recText) {
    this.rootView = rootView;
    this.checkDodButton = checkDodButton;
    this.infoLt = infoLt;
    this.recButtonLayout = recButtonLayout;
    this.recText = recText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentRecordGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentRecordGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the LinearLayout root and not the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fragment_record_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentRecordGpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.check_dod_button;
      ImageView checkDodButton = ViewBindings.findChildViewById(rootView, id);
      if (checkDodButton == null) {
        break missingId;
      }

      // Taken from the root by cast between the two lookups; its place in the order does not
      // matter because it cannot fail a null check.
      LinearLayout infoLt = (LinearLayout) rootView;

      id = R.id.rec_button_layout;
      ConstraintLayout recButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (recButtonLayout == null) {
        break missingId;
      }

      id = pl.jalmerex.partner.dod.debug.R.id.rec_text;
      TextView recText = ViewBindings.findChildViewById(rootView, id);
      if (recText == null) {
        break missingId;
      }

      return new ActivityFragmentRecordGpsBinding((LinearLayout) rootView, checkDodButton, infoLt,
          recButtonLayout, recText);
    }
    // Only reached through a break, so id is the last id assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
