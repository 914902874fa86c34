/*
 * Wraps the activity_gallery_subpicker layout, binding its RelativeLayout root and four required
 * children: three TextViews and a FrameLayout. Both inflate overloads lead to bind. bind tries the
 * IDs in the order the fields are declared and stops at the first missing one, throwing a
 * NullPointerException that names it. The object is built only when all four views are found.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

/**
 * Class that inflates activity_gallery_subpicker content
 */
public final class ActivityGallerySubpickerBinding implements ViewBinding {

    public final TextView album;

    public final FrameLayout galleryRoot;

    public final TextView selectedCount;

    public final TextView sendPhotos;

    /**
     * Holds the inflated root; bind casts it to RelativeLayout before passing it in.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The constructor is private, so bind is the only way to create an instance, and it passes
     * only non-null views.
     */
    private ActivityGallerySubpickerBinding(@NonNull final RelativeLayout rootView, final TextView album, final FrameLayout galleryRoot,
                                            final TextView selectedCount,
                                            final TextView sendPhotos) {
        this.rootView = rootView;
        this.album = album;
        this.galleryRoot = galleryRoot;
        this.selectedCount = selectedCount;
        this.sendPhotos = sendPhotos;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGallerySubpickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGallerySubpickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true it must be non-null
        // because addView is called on it.
        final View root = inflater.inflate(R.layout.activity_gallery_subpicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGallerySubpickerBinding bind(@NonNull final View rootView) {
        int id;
        // Each failed null check breaks out of this labeled block to the throw below; id is set
        // just before each lookup, so it always names the failing view.
        missingId:
        {
            id = R.id.album;
            final TextView album = ViewBindings.findChildViewById(rootView, id);
            if (album == null) {
                break missingId;
            }
            id = R.id.gallery_root;
            final FrameLayout galleryRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (galleryRoot == null) {
                break missingId;
            }
            id = R.id.selected_count;
            final TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
            if (selectedCount == null) {
                break missingId;
            }
            id = R.id.send_photos;
            final TextView sendPhotos = ViewBindings.findChildViewById(rootView, id);
            if (sendPhotos == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ActivityGallerySubpickerBinding((RelativeLayout) rootView, album, galleryRoot, selectedCount, sendPhotos);
        }
        // Example: if selected_count is missing, album and galleryRoot are found first. id is then
        // set to R.id.selected_count, the check breaks out, and the message names selected_count.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
