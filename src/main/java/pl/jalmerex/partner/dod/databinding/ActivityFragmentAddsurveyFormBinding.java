/*
 * Binds the views of the add-survey form layout to typed fields, so callers reach them without
 * repeated lookups. A caller either calls inflate, which builds the view tree and hands its root
 * to bind, or passes an existing tree straight to bind. bind looks up every required child by id
 * in a fixed order and builds the binding only when all of them are found. The first absent view
 * ends the search with a NullPointerException that names its id. The binding holds only view
 * references and keeps no other state.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once construction succeeds.
 */
public final class ActivityFragmentAddsurveyFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addSurveyButton;

  @NonNull
  public final ConstraintLayout addSurveyLayout;

  @NonNull
  public final Button buttonSaveSurvey;

  @NonNull
  public final RelativeLayout infoLt;

  @NonNull
  public final ConstraintLayout surveyLayout;

  @NonNull
  public final ConstraintLayout surveyLayout2;

  @NonNull
  public final EditText surveycomments;

  @NonNull
  public final EditText surveydate;

  @NonNull
  public final TextView surveytitle;

  @NonNull
  public final TextView surveytstp;

  private ActivityFragmentAddsurveyFormBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addSurveyButton, @NonNull ConstraintLayout addSurveyLayout,
      @NonNull Button buttonSaveSurvey, @NonNull RelativeLayout infoLt,
      @NonNull ConstraintLayout surveyLayout, @NonNull ConstraintLayout surveyLayout2,
      @NonNull EditText surveycomments, @NonNull EditText surveydate, @NonNull TextView surveytitle,
      @NonNull TextView surveytstp) {
    this.rootView = rootView;
    this.addSurveyButton = addSurveyButton;
    this.addSurveyLayout = addSurveyLayout;
    this.buttonSaveSurvey = buttonSaveSurvey;
    this.infoLt = infoLt;
    this.surveyLayout = surveyLayout;
    this.surveyLayout2 = surveyLayout2;
    this.surveycomments = surveycomments;
    this.surveydate = surveydate;
    this.surveytitle = surveytitle;
    this.surveytstp = surveytstp;
  }

  /**
   * Returns the outermost view of the layout, which the caller attaches or installs as its
   * content; here it is the same object as infoLt.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentAddsurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentAddsurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters and inflate returns the
    // layout's own root; with true it would return the parent and the RelativeLayout cast in bind
    // would not hold. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_fragment_addsurvey_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentAddsurveyFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is absent the break leaves
    // id set to that view's id for the error path below. Lookups run in order and only the first
    // missing one is reported: if both surveydate and surveytstp are absent, the message names
    // surveydate.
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

      id = R.id.button_save_survey;
      Button buttonSaveSurvey = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveSurvey == null) {
        break missingId;
      }

      // infoLt is the root view itself rather than a child, so it needs no lookup or null check;
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout infoLt = (RelativeLayout) rootView;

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

      id = R.id.surveycomments;
      EditText surveycomments = ViewBindings.findChildViewById(rootView, id);
      if (surveycomments == null) {
        break missingId;
      }

      id = R.id.surveydate;
      EditText surveydate = ViewBindings.findChildViewById(rootView, id);
      if (surveydate == null) {
        break missingId;
      }

      id = R.id.surveytitle;
      TextView surveytitle = ViewBindings.findChildViewById(rootView, id);
      if (surveytitle == null) {
        break missingId;
      }

      id = R.id.surveytstp;
      TextView surveytstp = ViewBindings.findChildViewById(rootView, id);
      if (surveytstp == null) {
        break missingId;
      }

      return new ActivityFragmentAddsurveyFormBinding((RelativeLayout) rootView, addSurveyButton,
          addSurveyLayout, buttonSaveSurvey, infoLt, surveyLayout, surveyLayout2, surveycomments,
          surveydate, surveytitle, surveytstp);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as
    // <package>:id/surveycomments, so the message names the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
