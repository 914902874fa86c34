/*
 * Binds the info layout, whose RelativeLayout root holds an add-survey button and its container,
 * two survey layouts and a ScrollRecyclerView list. Callers get a binding through inflate, which
 * inflates the resource without attaching and forwards the root to bind, or by calling bind on an
 * existing tree. bind checks each child id in turn and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it returns a binding whose final references stay fixed for
 * its lifetime.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;
import pl.jalmerex.partner.dod.ui.scrollbar.view.ScrollRecyclerView;

public final class ActivityFragmentDodinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addSurveyButton;

  @NonNull
  public final ConstraintLayout addSurveyLayout;

  @NonNull
  public final RelativeLayout infoLt;

  /**
   * The field is typed as ScrollRecyclerView, so the view with this id must be that class or a
   * subclass; a view of another type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ScrollRecyclerView list;

  @NonNull
  public final ConstraintLayout surveyLayout;

  @NonNull
  public final ConstraintLayout surveyLayout2;

  private ActivityFragmentDodinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addSurveyButton, @NonNull ConstraintLayout addSurveyLayout,
      @NonNull RelativeLayout infoLt, @NonNull ScrollRecyclerView list,
      @NonNull ConstraintLayout surveyLayout, @NonNull ConstraintLayout surveyLayout2) {
    this.rootView = rootView;
    this.addSurveyButton = addSurveyButton;
    this.addSurveyLayout = addSurveyLayout;
    this.infoLt = infoLt;
    this.list = list;
    this.surveyLayout = surveyLayout;
    this.surveyLayout2 = surveyLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentDodinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentDodinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the RelativeLayout root rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_fragment_dodinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentDodinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_survey_button;
      ImageView addSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (addSurveyButton == null) {
        break missingId;
      }

      id = R.id.add_survey_layout;
      ConstraintLayout addSurveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSurveyLayout == null) {
        break missingId;
      }

      // infoLt is the root itself, so it needs no lookup and can never be the reason bind fails.
      RelativeLayout infoLt = (RelativeLayout) rootView;

      id = R.id.list;
      ScrollRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.survey_layout;
      ConstraintLayout surveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (surveyLayout == null) {
        break missingId;
      }

      id = R.id.survey_layout2;
      ConstraintLayout surveyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (surveyLayout2 == null) {
        break missingId;
      }

      return new ActivityFragmentDodinfoBinding((RelativeLayout) rootView, addSurveyButton,
          addSurveyLayout, infoLt, list, surveyLayout, surveyLayout2);
    }
    // Only reached through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
