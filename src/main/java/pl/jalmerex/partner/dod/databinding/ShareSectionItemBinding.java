/*
 * Binds one share_section_item view, a ConstraintLayout holding a CheckBox, a LinearLayout
 * container and two TextViews for a title and a count. Callers get an instance from either inflate
 * overload, or from bind on a view inflated elsewhere. bind finds each child by ID in a fixed
 * order and returns the holder only if all four exist; otherwise it throws. getRoot exposes the
 * whole row for adding to a parent.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ShareSectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox shareSectionCheckbox;

  @NonNull
  public final LinearLayout shareSectionContainer;

  @NonNull
  public final TextView shareSectionCount;

  @NonNull
  public final TextView shareSectionTitle;

  /**
   * Private; bind supplies all four children after checking each one for null.
   */
  private ShareSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox shareSectionCheckbox, @NonNull LinearLayout shareSectionContainer,
      @NonNull TextView shareSectionCount, @NonNull TextView shareSectionTitle) {
    this.rootView = rootView;
    this.shareSectionCheckbox = shareSectionCheckbox;
    this.shareSectionContainer = shareSectionContainer;
    this.shareSectionCount = shareSectionCount;
    this.shareSectionTitle = shareSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into params and the
    // caller attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the caller, or the next line, decide when
    // the row joins the parent.
    View root = inflater.inflate(R.layout.share_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup; if share_section_count is absent, id ends as
    // R.id.share_section_count and the error names it.
    missingId: {
      id = R.id.share_section_checkbox;
      CheckBox shareSectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shareSectionCheckbox == null) {
        break missingId;
      }

      id = R.id.share_section_container;
      // A view with this ID but of another class raises ClassCastException at this assignment
      // instead of a null result.
      LinearLayout shareSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareSectionContainer == null) {
        break missingId;
      }

      id = R.id.share_section_count;
      TextView shareSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (shareSectionCount == null) {
        break missingId;
      }

      id = R.id.share_section_title;
      TextView shareSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSectionTitle == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to succeed.
      return new ShareSectionItemBinding((ConstraintLayout) rootView, shareSectionCheckbox,
          shareSectionContainer, shareSectionCount, shareSectionTitle);
    }
    // Turns the numeric ID into its resource name, which is put into the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
