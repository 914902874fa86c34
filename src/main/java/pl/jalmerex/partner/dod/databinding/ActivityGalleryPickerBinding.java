/*
 * Wraps the activity_gallery_picker layout, binding its ConstraintLayout root, a Button and a
 * RecyclerView. bind checks the two views with nested ifs. If either lookup returns null, control
 * falls out to the shared throw, with id still holding the ID that failed.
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

import pl.jalmerex.partner.dod.R;

/**
 * Class that inflates activity_gallery_picker content
 */
public final class ActivityGalleryPickerBinding implements ViewBinding {

    public final Button buttonSavePhotos;

    public final RecyclerView recyclerView;

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityGalleryPickerBinding(@NonNull final ConstraintLayout rootView, final Button buttonSavePhotos, final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonSavePhotos = buttonSavePhotos;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGalleryPickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGalleryPickerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true it must be non-null
        // because addView is called on it.
        final View root = inflater.inflate(R.layout.activity_gallery_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGalleryPickerBinding bind(@NonNull final View rootView) {
        // The button's ID is read from the debug subpackage's R class, while the recycler view's
        // ID comes from the app's R.
        int id = pl.jalmerex.partner.dod.debug.R.id.button_save_photos;
        final Button buttonSavePhotos = ViewBindings.findChildViewById(rootView, id);
        if (buttonSavePhotos != null) {
            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // Reached only when both lookups returned non-null views.
                return new ActivityGalleryPickerBinding((ConstraintLayout) rootView, buttonSavePhotos, recyclerView);
            }
        }
        // Example: if button_save_photos is found but recycler_view is not, id was already
        // reassigned to R.id.recycler_view, so the message names recycler_view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
