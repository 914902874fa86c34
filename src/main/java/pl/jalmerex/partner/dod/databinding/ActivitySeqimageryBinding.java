/*
 * Binds the activity_seqimagery layout, a LinearLayout root holding an AdvancedWebView, four
 * FloatingActionButtons (webviewbtexit, webviewbtnext, webviewbtplay, webviewbtprev) and the
 * Button webviewbtyear. inflate creates the tree and passes the root to bind. bind resolves the
 * six views in a fixed order and stores them with the root. The first view not found stops binding
 * with a NullPointerException naming that view's resource, so a returned object always has every
 * field set.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.delight.android.webview.AdvancedWebView;

import pl.jalmerex.partner.dod.R;

public final class ActivitySeqimageryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind, so a missing web view is reported before any of the buttons are
   * checked.
   */
  @NonNull
  public final AdvancedWebView webview;

  @NonNull
  public final FloatingActionButton webviewbtexit;

  @NonNull
  public final FloatingActionButton webviewbtnext;

  @NonNull
  public final FloatingActionButton webviewbtplay;

  @NonNull
  public final FloatingActionButton webviewbtprev;

  /**
   * Typed as a plain Button, unlike the four floating buttons, so FloatingActionButton methods
   * such as show and hide are not available on it.
   */
  @NonNull
  public final Button webviewbtyear;

  /**
   * Reached only from bind after all six lookups succeed; the parameter order matches the lookup
   * order there.
   */
  private ActivitySeqimageryBinding(@NonNull LinearLayout rootView,
      @NonNull AdvancedWebView webview, @NonNull FloatingActionButton webviewbtexit,
      @NonNull FloatingActionButton webviewbtnext, @NonNull FloatingActionButton webviewbtplay,
      @NonNull FloatingActionButton webviewbtprev, @NonNull Button webviewbtyear) {
    this.rootView = rootView;
    this.webview = webview;
    this.webviewbtexit = webviewbtexit;
    this.webviewbtnext = webviewbtnext;
    this.webviewbtplay = webviewbtplay;
    this.webviewbtprev = webviewbtprev;
    this.webviewbtyear = webviewbtyear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeqimageryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeqimageryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters, while attaching is deferred to
    // addView below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_seqimagery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeqimageryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error report below.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the failing view. For
    // example, if webviewbtplay is absent, webview, webviewbtexit and webviewbtnext are found, id
    // is R.id.webviewbtplay at the break, and the message ends in id/webviewbtplay.
    missingId: {
      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewbtexit;
      FloatingActionButton webviewbtexit = ViewBindings.findChildViewById(rootView, id);
      if (webviewbtexit == null) {
        break missingId;
      }

      id = R.id.webviewbtnext;
      FloatingActionButton webviewbtnext = ViewBindings.findChildViewById(rootView, id);
      if (webviewbtnext == null) {
        break missingId;
      }

      id = R.id.webviewbtplay;
      FloatingActionButton webviewbtplay = ViewBindings.findChildViewById(rootView, id);
      if (webviewbtplay == null) {
        break missingId;
      }

      id = R.id.webviewbtprev;
      FloatingActionButton webviewbtprev = ViewBindings.findChildViewById(rootView, id);
      if (webviewbtprev == null) {
        break missingId;
      }

      // webviewbtyear is checked last, so it is reported only when the five views before it were
      // all found.
      id = R.id.webviewbtyear;
      Button webviewbtyear = ViewBindings.findChildViewById(rootView, id);
      if (webviewbtyear == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type causes ClassCastException here, after all
      // six children were already found.
      return new ActivitySeqimageryBinding((LinearLayout) rootView, webview, webviewbtexit,
          webviewbtnext, webviewbtplay, webviewbtprev, webviewbtyear);
    }
    // getResourceName renders the failing id as package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
