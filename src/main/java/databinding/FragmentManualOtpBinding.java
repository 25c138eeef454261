/*
 * Binds the manual OTP setup screen: a ViewPager2 of pages with previous and next arrows, a
 * next-step button and a toolbar. bind takes the inflated layout, looks up those five views by id
 * in a fixed order and throws on the first one missing. It then casts the root to
 * CoordinatorLayout and builds the holder. The constructor can also be used directly when the
 * views are already found. The class does not implement ViewBinding but has a matching getRoot.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * View binding of fragment_manual_otp (ManualOtpFragment).
 */
public final class FragmentManualOtpBinding {
    public final CoordinatorLayout rootView;

    public final Toolbar toolbar;
    public final ExtendedFloatingActionButton btnNextStep;
    public final ImageView btnPrev;
    public final ImageView btnNext;
    public final ViewPager2 viewPager;

    /** Root: the CoordinatorLayout of fragment_manual_otp. */
    public FragmentManualOtpBinding(CoordinatorLayout root, Toolbar toolbar, ExtendedFloatingActionButton btnNextStep, ImageView btnPrev, ImageView btnNext, ViewPager2 viewPager) {
        this.rootView = root;
        this.toolbar = toolbar;
        this.btnNextStep = btnNextStep;
        this.btnPrev = btnPrev;
        this.btnNext = btnNext;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Looks every view up in view; a missing one fails with its id's name. */
    public static FragmentManualOtpBinding bind(View view) {
        // The order of these checks decides which id the error names. For example, if toolbar and
        // btnNextStep are present but btnPrev and viewPager are both missing, only btnPrev appears
        // in the message, and the later views are never looked up.
        Toolbar toolbar = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.toolbar)));
        }
        ExtendedFloatingActionButton btnNextStep = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.btnNextStep);
        if (btnNextStep == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.btnNextStep)));
        }
        ImageView btnPrev = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.btnPrev);
        if (btnPrev == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.btnPrev)));
        }
        ImageView btnNext = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.btnNext);
        if (btnNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.btnNext)));
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, com.app.syrolia.R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.app.syrolia.R.id.viewPager)));
        }
        // The cast runs only after all five lookups pass, so a root that is not a
        // CoordinatorLayout fails with ClassCastException rather than the missing-view
        // NullPointerException.
        return new FragmentManualOtpBinding((CoordinatorLayout) view, toolbar, btnNextStep, btnPrev, btnNext, viewPager);
    }
}
