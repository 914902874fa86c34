/*
 * Gives typed access to the views of the operation_recycler_view_single_row layout: a LinearLayout
 * root with a ConstraintLayout, an ImageView and a SpinKitView found inside it by ID. The inflate
 * overloads inflate the layout and hand its root to bind. bind either returns a binding holding
 * all three children or throws, naming the first one it could not find.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import pl.jalmerex.partner.dod.R;

/**
 * A view binding class for the layout file {@code operation_recycler_view_single_row.xml}.
 */
public final class OperationRecyclerViewSingleRowBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the view it is given to LinearLayout, so a root of another
     * class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view for the layout variable {@code operationButtonLayout}.
     */
    @NonNull
    public final ConstraintLayout operationButtonLayout;

    /**
     * The view for the layout variable {@code operationImageview}.
     */
    @NonNull
    public final ImageView operationImageview;

    /**
     * The view for the layout variable {@code spinKit}.
     */
    @NonNull
    public final SpinKitView spinKit;

    private OperationRecyclerViewSingleRowBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout operationButtonLayout,
            @NonNull ImageView operationImageview, @NonNull SpinKitView spinKit) {
        this.rootView = rootView;
        this.operationButtonLayout = operationButtonLayout;
        this.operationImageview = operationImageview;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperationRecyclerViewSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it. parent is also
     * given to the inflater so the root receives layout params, while attachToRoot stays false so
     * the inflater returns the row's own root for bind.
     */
    @NonNull
    public static OperationRecyclerViewSingleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.operation_recycler_view_single_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationRecyclerViewSingleRowBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path reports the ID that failed. For example, if
        // spin_kit is missing, the first two lookups succeed and the message carries the resource
        // name of R.id.spin_kit.
        int id;
        missingId: {
            id = R.id.operation_button_layout;
            ConstraintLayout operationButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationButtonLayout == null) {
                break missingId;
            }

            id = R.id.operation_imageview;
            ImageView operationImageview = ViewBindings.findChildViewById(rootView, id);
            if (operationImageview == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new OperationRecyclerViewSingleRowBinding((LinearLayout) rootView,
                    operationButtonLayout, operationImageview, spinKit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
