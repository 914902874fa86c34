/*
 * Wraps the login screen layout so callers reach its thirteen child views and the ConstraintLayout
 * root through typed fields instead of repeated id lookups. The static inflate methods build the
 * view tree from content_login and pass its root to bind. bind finds each child by id, checks that
 * every one exists, and hands them all to the private constructor. Instances are therefore made
 * only through inflate or bind, and each field holds a non-null view from that one tree for the
 * binding's whole life.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.jalmerex.partner.dod.R;

public final class ContentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addEventButton;

  @NonNull
  public final ConstraintLayout buttonLoginCta;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final ConstraintLayout helpButtonLt;

  @NonNull
  public final TextView introBottomLic;

  @NonNull
  public final FrameLayout loginhelp;

  @NonNull
  public final TextInputLayout passLay;

  /**
   * Each *Txt editor has a TextInputLayout field of matching prefix, but bind finds the two
   * separately by id, so nothing here checks that one contains the other.
   */
  @NonNull
  public final TextInputEditText passTxt;

  @NonNull
  public final SpinKitView progressImg;

  @NonNull
  public final TextInputLayout urlLay;

  @NonNull
  public final TextInputEditText urlTxt;

  @NonNull
  public final TextInputLayout userLay;

  @NonNull
  public final TextInputEditText userTxt;

  /**
   * Private so a binding can only come from bind, where every argument has already been found and
   * null-checked.
   */
  private ContentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addEventButton,
      @NonNull ConstraintLayout buttonLoginCta, @NonNull TextView helpButton,
      @NonNull ConstraintLayout helpButtonLt, @NonNull TextView introBottomLic,
      @NonNull FrameLayout loginhelp, @NonNull TextInputLayout passLay,
      @NonNull TextInputEditText passTxt, @NonNull SpinKitView progressImg,
      @NonNull TextInputLayout urlLay, @NonNull TextInputEditText urlTxt,
      @NonNull TextInputLayout userLay, @NonNull TextInputEditText userTxt) {
    this.rootView = rootView;
    this.addEventButton = addEventButton;
    this.buttonLoginCta = buttonLoginCta;
    this.helpButton = helpButton;
    this.helpButtonLt = helpButtonLt;
    this.introBottomLic = introBottomLic;
    this.loginhelp = loginhelp;
    this.passLay = passLay;
    this.passTxt = passTxt;
    this.progressImg = progressImg;
    this.urlLay = urlLay;
    this.urlTxt = urlTxt;
    this.userLay = userLay;
    this.userTxt = userTxt;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that inflate returns the layout root itself,
    // which bind needs, while parent still supplies layout parameters; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every child again, so a layout edit that drops an id fails here at inflation
    // rather than later on field access.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call; id always
    // holds the last id tried, so after a break it names the missing view.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only one id is
      // reported even when several are absent.
      id = R.id.add_event_button;
      ImageView addEventButton = ViewBindings.findChildViewById(rootView, id);
      if (addEventButton == null) {
        break missingId;
      }

      id = R.id.button_login_cta;
      ConstraintLayout buttonLoginCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginCta == null) {
        break missingId;
      }

      id = R.id.help_button;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.help_button_lt;
      ConstraintLayout helpButtonLt = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonLt == null) {
        break missingId;
      }

      id = R.id.intro_bottom_lic;
      TextView introBottomLic = ViewBindings.findChildViewById(rootView, id);
      if (introBottomLic == null) {
        break missingId;
      }

      id = R.id.loginhelp;
      FrameLayout loginhelp = ViewBindings.findChildViewById(rootView, id);
      if (loginhelp == null) {
        break missingId;
      }

      id = R.id.passLay;
      TextInputLayout passLay = ViewBindings.findChildViewById(rootView, id);
      if (passLay == null) {
        break missingId;
      }

      id = R.id.passTxt;
      TextInputEditText passTxt = ViewBindings.findChildViewById(rootView, id);
      if (passTxt == null) {
        break missingId;
      }

      id = R.id.progress_img;
      SpinKitView progressImg = ViewBindings.findChildViewById(rootView, id);
      if (progressImg == null) {
        break missingId;
      }

      id = R.id.urlLay;
      TextInputLayout urlLay = ViewBindings.findChildViewById(rootView, id);
      if (urlLay == null) {
        break missingId;
      }

      id = R.id.urlTxt;
      TextInputEditText urlTxt = ViewBindings.findChildViewById(rootView, id);
      if (urlTxt == null) {
        break missingId;
      }

      id = R.id.userLay;
      TextInputLayout userLay = ViewBindings.findChildViewById(rootView, id);
      if (userLay == null) {
        break missingId;
      }

      id = R.id.userTxt;
      TextInputEditText userTxt = ViewBindings.findChildViewById(rootView, id);
      if (userTxt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ContentLoginBinding((ConstraintLayout) rootView, addEventButton, buttonLoginCta,
          helpButton, helpButtonLt, introBottomLic, loginhelp, passLay, passTxt, progressImg,
          urlLay, urlTxt, userLay, userTxt);
    }
    // Example: if every view through urlTxt is found but userLay is not, id is still R.id.userLay
    // here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
