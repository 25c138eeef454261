package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of fragment_create_referral (CreateReferralFragment builds it in onCreateView).
 * txtKickRate shows the chosen rate (the invitee's share), txtRefRate the rest of the 30%.
 */
public final class CreateReferralBinding {
    public final ConstraintLayout rootView;

    public final ImageView btnClose;
    public final Button btnSubmit;
    public final ChipGroup chipGroup;
    public final TextView txtKickRate;
    public final TextView txtRefRate;

    // The same views under the names RateClickListener uses.
    public final TextView txtSelectedRate;
    public final TextView txtRemainingRate;

    public CreateReferralBinding(ConstraintLayout root, ImageView btnClose, Button btnSubmit, ChipGroup chipGroup, TextView txtKickRate, TextView txtRefRate) {
        this.rootView = root;
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.chipGroup = chipGroup;
        this.txtKickRate = txtKickRate;
        this.txtRefRate = txtRefRate;
        this.txtSelectedRate = txtKickRate;
        this.txtRemainingRate = txtRefRate;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
