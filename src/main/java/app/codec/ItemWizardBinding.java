/*
 * Keeps one guide page's picture, step count, title and text views, so WizardAdapter can fill a
 * recycled page without lookups.
 */
package app.codec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_wizard (WizardAdapter): one page of the deposit guide.
 */
public final class ItemWizardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgWizard;
    public final TextView txtCount;
    public final TextView txtText;
    public final TextView txtTitle;

    /**
     * variant is taken but never stored, so pages built with different values are identical.
     */
    public ItemWizardBinding(ConstraintLayout rootView, ImageView imgWizard, TextView txtCount, TextView txtText, TextView txtTitle, int variant) {
        this.rootView = rootView;
        this.imgWizard = imgWizard;
        this.txtCount = txtCount;
        this.txtText = txtText;
        this.txtTitle = txtTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
