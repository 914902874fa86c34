/*
 * Gives typed access to the report_section_item layout: a LinearLayout root holding two TextViews,
 * a LinearLayout container and an ImageView, each found by ID. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the four children in order and either constructs
 * the binding or throws, naming the first missing child.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.jalmerex.partner.dod.R;

/**
 * A view binding class for the layout file {@code report_section_item.xml}.
 */
public final class ReportSectionItemBinding implements ViewBinding {

    /**
     * The view handed to bind; it must be a LinearLayout for the final cast to succeed, and it is
     * not one of the four searched children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view for the layout variable {@code reportAdminInfo}.
     */
    @NonNull
    public final TextView reportAdminInfo;

    /**
     * The view for the layout variable {@code reportSectionContainer}.
     */
    @NonNull
    public final LinearLayout reportSectionContainer;

    /**
     * The view for the layout variable {@code reportSectionStatus}.
     */
    @NonNull
    public final ImageView reportSectionStatus;

    /**
     * The view for the layout variable {@code reportSectionTitle}.
     */
    @NonNull
    public final TextView reportSectionTitle;

    private ReportSectionItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView reportAdminInfo, @NonNull LinearLayout reportSectionContainer,
            @NonNull ImageView reportSectionStatus, @NonNull TextView reportSectionTitle) {
        this.rootView = rootView;
        this.reportAdminInfo = reportAdminInfo;
        this.reportSectionContainer = reportSectionContainer;
        this.reportSectionStatus = reportSectionStatus;
        this.reportSectionTitle = reportSectionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done by the addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.report_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportSectionItemBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so the thrown message names the view that was not found.
        // For example, a missing report_section_status means the first two lookups are done, the
        // title is never searched, and the message carries that ID's resource name.
        int id;
        missingId: {
            id = R.id.report_admin_info;
            TextView reportAdminInfo = ViewBindings.findChildViewById(rootView, id);
            if (reportAdminInfo == null) {
                break missingId;
            }

            id = R.id.report_section_container;
            LinearLayout reportSectionContainer = ViewBindings.findChildViewById(rootView, id);
            if (reportSectionContainer == null) {
                break missingId;
            }

            id = R.id.report_section_status;
            ImageView reportSectionStatus = ViewBindings.findChildViewById(rootView, id);
            if (reportSectionStatus == null) {
                break missingId;
            }

            id = R.id.report_section_title;
            TextView reportSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportSectionTitle == null) {
                break missingId;
            }

            // Only reached when none of the four lookups broke out of the block.
            return new ReportSectionItemBinding((LinearLayout) rootView, reportAdminInfo,
                    reportSectionContainer, reportSectionStatus, reportSectionTitle);
        }
        // getResourceName builds the full package:type/entry name and throws
        // Resources.NotFoundException if id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
