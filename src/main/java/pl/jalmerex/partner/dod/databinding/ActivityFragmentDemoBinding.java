/*
 * Binds the demo layout, a RelativeLayout root with one TextView. inflate creates the tree and
 * forwards it to bind, which looks up the text view and throws a NullPointerException naming its
 * id if it is absent. A returned binding therefore always has both references set.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

public final class ActivityFragmentDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentName;

  private ActivityFragmentDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentName) {
    this.rootView = rootView;
    this.fragmentName = fragmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the RelativeLayout as the returned root, so the cast in
    // bind holds; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_fragment_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets a failed lookup jump past the constructor call to the error path, while id
    // still holds the id that was searched.
    missingId: {
      id = pl.jalmerex.partner.dod.debug.R.id.fragment_name;
      TextView fragmentName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentName == null) {
        break missingId;
      }

      return new ActivityFragmentDemoBinding((RelativeLayout) rootView, fragmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
