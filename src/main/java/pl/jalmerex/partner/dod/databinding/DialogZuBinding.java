/*
 * Wraps the dialog_zu layout and exposes its icon, two buttons, spinner and title as typed fields,
 * so callers don't repeat id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind checks each required child in a fixed order and then calls the private constructor.
 * bind can also be called on its own for a tree inflated elsewhere. Every reference is final and
 * captured once, so a binding stays tied to the single tree it was built from.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import pl.jalmerex.partner.dod.R;

public final class DialogZuBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogZuIcon;

  @NonNull
  public final Button dialogZuNegativeButton;

  @NonNull
  public final Button dialogZuPositiveButton;

  @NonNull
  public final SpinKitView dialogZuProgressImg;

  @NonNull
  public final TextView dialogZuTitle;

  private DialogZuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dialogZuIcon,
      @NonNull Button dialogZuNegativeButton, @NonNull Button dialogZuPositiveButton,
      @NonNull SpinKitView dialogZuProgressImg, @NonNull TextView dialogZuTitle) {
    this.rootView = rootView;
    this.dialogZuIcon = dialogZuIcon;
    this.dialogZuNegativeButton = dialogZuNegativeButton;
    this.dialogZuPositiveButton = dialogZuPositiveButton;
    this.dialogZuProgressImg = dialogZuProgressImg;
    this.dialogZuTitle = dialogZuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout_* attributes until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. A true attachToParent therefore needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_zu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id always holds the view currently being looked up, so the first missing one is reported.
    // For example, if the icon is found but the negative button is not, id is still
    // R.id.dialog_zu_negative_button when the block exits.
    missingId: {
      id = R.id.dialog_zu_icon;
      ImageView dialogZuIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogZuIcon == null) {
        break missingId;
      }

      id = R.id.dialog_zu_negative_button;
      Button dialogZuNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogZuNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_zu_positive_button;
      Button dialogZuPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogZuPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_zu_progress_img;
      SpinKitView dialogZuProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogZuProgressImg == null) {
        break missingId;
      }

      id = R.id.dialog_zu_title;
      TextView dialogZuTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogZuTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new DialogZuBinding((ConstraintLayout) rootView, dialogZuIcon, dialogZuNegativeButton,
          dialogZuPositiveButton, dialogZuProgressImg, dialogZuTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view, for example ending in id/dialog_zu_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
