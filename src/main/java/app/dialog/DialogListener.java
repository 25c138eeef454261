package app.dialog;

import androidx.navigation.fragment.NavHostFragment;

import app.syrolia.ui.ConfirmListener;
import com.app.syrolia.R;
import com.app.syrolia.WithdrawTmnFragment;

/**
 * The submit of a confirmation dialog; kind picks the screen that opened it.
 */
public final class DialogListener implements ConfirmListener {
    public final Object target;
    public final int kind;

    public DialogListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 4: {
                // Toman withdraw without two-factor auth: "activate" opens the 2FA set-up flow.
                WithdrawTmnFragment fragment = (WithdrawTmnFragment) target;
                NavHostFragment.findNavController(fragment).navigate(R.id.otp_navigation);
                return;
            }
            default:
                return;
        }
    }
}
