/*
 * Wraps the activity_intro layout: a ConstraintLayout root plus seven required children, including
 * a ViewPager, a TabLayout and a SpinKitView. bind checks the views one by one with nested ifs,
 * and each success reassigns id before the next lookup. When any check fails, control falls
 * through every enclosing if to the throw, with id pointing at the failing view. The binding is
 * built only in the innermost branch, once all seven views are non-null.
 */
package pl.jalmerex.partner.dod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import pl.jalmerex.partner.dod.R;

/**
 * Class that inflates activity_intro content
 */
public final class ActivityIntroBinding implements ViewBinding {

    /**
     * Holds the inflated root; bind casts it to ConstraintLayout before passing it in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView introBottomLic;

    public final ConstraintLayout introBtLayout;

    public final ImageButton introBtNext;

    public final ImageView logoWhite;

    public final ViewPager pagerIntroSlider;

    public final SpinKitView progressImg;

    public final TabLayout tabs;

    /**
     * The constructor is private, so bind is the only way to create an instance, and it passes
     * only non-null views.
     */
    private ActivityIntroBinding(@NonNull final ConstraintLayout rootView, final TextView introBottomLic,
                                 final ConstraintLayout introBtLayout, final ImageButton introBtNext,
                                 final ImageView logoWhite, final ViewPager pagerIntroSlider,
                                 final SpinKitView progressImg, final TabLayout tabs) {
        this.rootView = rootView;
        this.introBottomLic = introBottomLic;
        this.introBtLayout = introBtLayout;
        this.introBtNext = introBtNext;
        this.logoWhite = logoWhite;
        this.pagerIntroSlider = pagerIntroSlider;
        this.progressImg = progressImg;
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent supplies layout params only; when attachToParent is true it must be non-null
        // because addView is called on it.
        final View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull final View rootView) {
        int id = R.id.intro_bottom_lic;
        final TextView introBottomLic = ViewBindings.findChildViewById(rootView, id);
        if (introBottomLic != null) {
            id = R.id.intro_bt_layout;
            final ConstraintLayout introBtLayout = ViewBindings.findChildViewById(rootView, id);
            if (introBtLayout != null) {
                id = R.id.intro_bt_next;
                final ImageButton introBtNext = ViewBindings.findChildViewById(rootView, id);
                if (introBtNext != null) {
                    id = R.id.logo_white;
                    final ImageView logoWhite = ViewBindings.findChildViewById(rootView, id);
                    if (logoWhite != null) {
                        id = R.id.pagerIntroSlider;
                        final ViewPager pagerIntroSlider = ViewBindings.findChildViewById(rootView, id);
                        if (pagerIntroSlider != null) {
                            id = R.id.progress_img;
                            final SpinKitView progressImg = ViewBindings.findChildViewById(rootView, id);
                            if (progressImg != null) {
                                // Unlike the other IDs here, the tabs ID is read from the debug
                                // subpackage's R class.
                                id = pl.jalmerex.partner.dod.debug.R.id.tabs;
                                final TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                                if (tabs != null) {
                                    // Reached only when all seven lookups succeeded. The cast
                                    // throws ClassCastException if the root is not a
                                    // ConstraintLayout.
                                    return new ActivityIntroBinding((ConstraintLayout) rootView, introBottomLic, introBtLayout, introBtNext, logoWhite, pagerIntroSlider, progressImg, tabs);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if logo_white is missing, the first three lookups pass and id becomes
        // R.id.logo_white. The fourth if is then false, control falls out to here, and the message
        // names logo_white.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
