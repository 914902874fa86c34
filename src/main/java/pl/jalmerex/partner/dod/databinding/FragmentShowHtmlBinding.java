/*
 * Binds the fragment_show_html layout, a ScrollView root wrapping one HtmlTextView. The inflate
 * overloads build the tree and pass it to bind, which needs only that single lookup. With one
 * child there is no labelled block: a missing view throws right away.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import pl.jalmerex.partner.dod.R;

public final class FragmentShowHtmlBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HtmlTextView text;

  private FragmentShowHtmlBinding(@NonNull ScrollView rootView, @NonNull HtmlTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the ScrollView itself rather than the parent; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_show_html, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowHtmlBinding bind(@NonNull View rootView) {
    int id = R.id.text;
    HtmlTextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      // Builds the message from the resource name of the text id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a ScrollView.
    return new FragmentShowHtmlBinding((ScrollView) rootView, text);
  }
}
