/*
 * Holds an invite-code row's views in final fields. It does not implement ViewBinding, so it
 * cannot be passed where that interface is expected.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of item_invite_code (InviteCodeAdapter's row). The three action buttons are also
 * under their layout ids (btnCopy, btnShare, btnSms).
 */
public final class ItemInviteCodeBinding {
    public final ConstraintLayout root;

    /**
     * The constructor takes the action buttons under these names.
     */
    public final ImageView copyButton;
    public final ImageView shareButton;
    public final ImageView smsButton;
    public final TextView txtCode;
    public final TextView txtKickRate;
    public final TextView txtRefRate;
    public final TextView txtRow;
    public final TextView txtUserCount;

    // The same views under their layout ids.
    public final ImageView btnCopy;
    public final ImageView btnShare;
    public final ImageView btnSms;

    public ItemInviteCodeBinding(ConstraintLayout root, ImageView copyButton, ImageView shareButton, ImageView smsButton, TextView txtCode, TextView txtKickRate, TextView txtRefRate, TextView txtRow, TextView txtUserCount) {
        this.root = root;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.smsButton = smsButton;
        this.txtCode = txtCode;
        this.txtKickRate = txtKickRate;
        this.txtRefRate = txtRefRate;
        this.txtRow = txtRow;
        this.txtUserCount = txtUserCount;
        // The aliases are copied from the same arguments, so btnCopy and copyButton always hold
        // the same view, and so do the other two pairs.
        this.btnCopy = copyButton;
        this.btnShare = shareButton;
        this.btnSms = smsButton;
    }

    /**
     * This is a plain method, not an override, because the class implements no interface.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
