/*
 * Wraps the activity_fragment_synconmap layout, binding its LinearLayout root and one required
 * child, a SpinKitView. Both inflate overloads pass the new root to bind. bind needs only this
 * single lookup, so it checks the result directly instead of using a labeled block.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import pl.jalmerex.partner.dod.R;

/**
 * Class that inflates activity_fragment_synconmap content
 */
public final class ActivityFragmentSynconmapBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    public final SpinKitView progressImg;

    private ActivityFragmentSynconmapBinding(@NonNull final LinearLayout rootView, final SpinKitView progressImg) {
        this.rootView = rootView;
        this.progressImg = progressImg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentSynconmapBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentSynconmapBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true it must be non-null
        // because addView is called on it.
        final View root = inflater.inflate(R.layout.activity_fragment_synconmap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentSynconmapBinding bind(@NonNull final View rootView) {
        // If progress_img is absent, the exception below names it through getResourceName and no
        // binding is created.
        int id = R.id.progress_img;
        final SpinKitView progressImg = ViewBindings.findChildViewById(rootView, id);
        if (progressImg == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new ActivityFragmentSynconmapBinding((LinearLayout) rootView, progressImg);
    }
}
