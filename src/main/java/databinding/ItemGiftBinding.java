package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a gift row (layout item_gift). variant is the R8 merge tag of the layouts that share
 * this binding shape; it selects nothing here.
 */
public final class ItemGiftBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView txtAbbreviation;
    public final TextView txtAmount;
    public final TextView txtDate;
    public final TextView txtStatus;
    public final int variant;

    public ItemGiftBinding(ConstraintLayout rootView, TextView txtAbbreviation, TextView txtAmount, TextView txtDate,
            TextView txtStatus, int variant) {
        this.rootView = rootView;
        this.txtAbbreviation = txtAbbreviation;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtStatus = txtStatus;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
