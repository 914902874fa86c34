/*
 * Binds the progress layout under a LinearLayout root, exposing a floating action button, a
 * progress label and a ProgressView from the progressview library. inflate builds the tree from
 * the layout resource and passes its root to bind. bind finds the three children in the order
 * add_section, progressText, progressView1 and creates the binding only when all three exist. The
 * first absent child causes a NullPointerException that carries its resource name.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skydoves.progressview.ProgressView;

import pl.jalmerex.partner.dod.R;

public final class ActivityFragmentDodProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addSection;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ProgressView progressView1;

  private ActivityFragmentDodProgressBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addSection, @NonNull TextView progressText,
      @NonNull ProgressView progressView1) {
    this.rootView = rootView;
    this.addSection = addSection;
    this.progressText = progressText;
    this.progressView1 = progressView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentDodProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentDodProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root that bind casts;
    // attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_dod_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentDodProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If add_section is present but progressText is not, the second check breaks out with id equal
    // to R.id.progressText, and progressView1 is never searched.
    missingId: {
      id = R.id.add_section;
      FloatingActionButton addSection = ViewBindings.findChildViewById(rootView, id);
      if (addSection == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressView1;
      ProgressView progressView1 = ViewBindings.findChildViewById(rootView, id);
      if (progressView1 == null) {
        break missingId;
      }

      return new ActivityFragmentDodProgressBinding((LinearLayout) rootView, addSection,
          progressText, progressView1);
    }
    // The name comes from the resource table, so the message shows the id's name and not its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
