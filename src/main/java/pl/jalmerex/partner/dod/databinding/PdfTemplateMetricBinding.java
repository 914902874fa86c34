/*
 * Gives typed access to the pdf_template_metric layout: a ConstraintLayout root, exposed both
 * through getRoot and as metriclt, and three ConstraintLayout children found by ID. bind checks
 * the three children in order and throws with the resource name of the first missing one.
 * Otherwise it builds a binding whose fields are all final.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

/**
 * A view binding class for the layout file {@code pdf_template_metric.xml}.
 */
public final class PdfTemplateMetricBinding implements ViewBinding {

    /**
     * Same object as metriclt; bind requires a ConstraintLayout root and casts to it twice.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view for the layout variable {@code metricImageLayout}.
     */
    @NonNull
    public final ConstraintLayout metricImageLayout;

    /**
     * The view for the layout variable {@code metricInfo2Layout}.
     */
    @NonNull
    public final ConstraintLayout metricInfo2Layout;

    /**
     * The view for the layout variable {@code metricInfoLayout}.
     */
    @NonNull
    public final ConstraintLayout metricInfoLayout;

    /**
     * The view for the layout variable {@code metriclt}.
     */
    @NonNull
    public final ConstraintLayout metriclt;

    private PdfTemplateMetricBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout metricImageLayout,
            @NonNull ConstraintLayout metricInfo2Layout,
            @NonNull ConstraintLayout metricInfoLayout, @NonNull ConstraintLayout metriclt) {
        this.rootView = rootView;
        this.metricImageLayout = metricImageLayout;
        this.metricInfo2Layout = metricInfo2Layout;
        this.metricInfoLayout = metricInfoLayout;
        this.metriclt = metriclt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PdfTemplateMetricBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfTemplateMetricBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but does not let the inflater attach, so the returned
        // view is the layout root that bind expects; a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.pdf_template_metric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfTemplateMetricBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup. For example, if metric_info_layout is missing, the
        // first two lookups succeed and the message names metric_info_layout.
        int id;
        missingId: {
            id = R.id.metric_image_layout;
            ConstraintLayout metricImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (metricImageLayout == null) {
                break missingId;
            }

            id = R.id.metric_info2_layout;
            ConstraintLayout metricInfo2Layout = ViewBindings.findChildViewById(rootView, id);
            if (metricInfo2Layout == null) {
                break missingId;
            }

            id = R.id.metric_info_layout;
            ConstraintLayout metricInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (metricInfoLayout == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so it cannot be missing; it comes
            // after all the lookups and runs only if they all succeeded.
            ConstraintLayout metriclt = (ConstraintLayout) rootView;

            return new PdfTemplateMetricBinding((ConstraintLayout) rootView, metricImageLayout,
                    metricInfo2Layout, metricInfoLayout, metriclt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
