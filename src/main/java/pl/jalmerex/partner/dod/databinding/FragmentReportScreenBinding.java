/*
 * Binds the fragment_report_screen layout to typed fields: a continue button, an app bar and a
 * RecyclerView under a ConstraintLayout root. The inflate overloads produce the tree and call
 * bind, which checks the three ids in turn. bind constructs the object only when every view
 * exists, so code using the binding can read the fields without null checks. A layout lacking one
 * of them fails fast with a NullPointerException naming that id.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import pl.jalmerex.partner.dod.R;

public final class FragmentReportScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final AppBarLayout reportAppbar;

  @NonNull
  public final RecyclerView reportRv;

  private FragmentReportScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull AppBarLayout reportAppbar,
      @NonNull RecyclerView reportRv) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.reportAppbar = reportAppbar;
    this.reportRv = reportRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's top view even when parent
    // is given; parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_report_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, otherwise this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportScreenBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names that view.
    int id;
    missingId: {
      // The order here sets which id is reported when several are missing: the continue button is
      // checked first, the list last.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.report_appbar;
      AppBarLayout reportAppbar = ViewBindings.findChildViewById(rootView, id);
      if (reportAppbar == null) {
        break missingId;
      }

      id = R.id.report_rv;
      RecyclerView reportRv = ViewBindings.findChildViewById(rootView, id);
      if (reportRv == null) {
        break missingId;
      }

      // Reached only if all three views were found; the cast to ConstraintLayout throws
      // ClassCastException for a root of another type.
      return new FragmentReportScreenBinding((ConstraintLayout) rootView, continueButton,
          reportAppbar, reportRv);
    }
    // Resolves the id into a readable resource name, ending in id/report_rv if the list was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
