package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.syrolia.alarm.AlarmFragment;
import com.app.syrolia.auth.AuthCompleteFragment;
import com.app.syrolia.bank.AddCardFragment;
import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.live.zone.ZoneFragment;
import com.app.syrolia.notification.NotificationFragment;
import com.app.syrolia.otp.CopyOtpFragment;
import com.app.syrolia.otp.DownloadAppFragment;
import com.app.syrolia.otp.PasteOtpFragment;
import com.app.syrolia.settings.SettingsFragment;
import com.app.syrolia.ticket.TicketFragment;
import com.app.syrolia.ticket.TicketsFragment;
import com.app.syrolia.withdraw.WithdrawFragment;

import app.club.ui.ClubWebFragment;

import extensions.KtxExtensions;

/**
 * One click handler shared by many screens. clickType picks the action, and fragment must be of
 * the type that case casts to, or the click throws ClassCastException.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int clickType;
    public final Fragment fragment;

    /**
     * clickType values 0 to 16 are handled explicitly; any other value falls to the default case.
     */
    public NavClickListener(Fragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 3 and 6 dismiss a dialog fragment; the rest call p on the fragment's nav
        // controller.
        switch (this.clickType) {
            case 0: {
                ((AlarmFragment) this.fragment).dismiss();
                return;
            }
            // SuccessBottomSheet installs this case on its root view.
            case 1: {
                ((SuccessBottomSheet) this.fragment).dismiss();
                return;
            }
            case 2: {
                ((DepositSheet) this.fragment).dismiss();
                return;
            }
            case 3: {
                ((InfoDialogFragment) this.fragment).dismiss();
                return;
            }
            case 4: {
                KtxExtensions.findNavController((AuthCompleteFragment) this.fragment).p();
                return;
            }
            case 5: {
                KtxExtensions.findNavController((AddCardFragment) this.fragment).p();
                return;
            }
            case 6: {
                ((ClubWebFragment) this.fragment).dismiss();
                return;
            }
            case 7: {
                KtxExtensions.findNavController((DepositTmnFragment) this.fragment).p();
                return;
            }
            case 8: {
                KtxExtensions.findNavController((ZoneFragment) this.fragment).p();
                return;
            }
            case 9: {
                KtxExtensions.findNavController((NotificationFragment) this.fragment).p();
                return;
            }
            case 10: {
                KtxExtensions.findNavController((CopyOtpFragment) this.fragment).p();
                return;
            }
            case 11: {
                KtxExtensions.findNavController((DownloadAppFragment) this.fragment).p();
                return;
            }
            case 12: {
                KtxExtensions.findNavController((PasteOtpFragment) this.fragment).p();
                return;
            }
            case 13: {
                KtxExtensions.findNavController((SettingsFragment) this.fragment).p();
                return;
            }
            case 14: {
                KtxExtensions.findNavController((TicketFragment) this.fragment).p();
                return;
            }
            case 15: {
                KtxExtensions.findNavController((TicketsFragment) this.fragment).p();
                return;
            }
            case 16: {
                KtxExtensions.findNavController((WithdrawFragment) this.fragment).p();
                return;
            }
            // Any unlisted clickType, negatives included, lands here, so the fragment must be this
            // class.
            default: {
                im.crisp.client.internal.ui.a.a.d_2.A0((im.crisp.client.internal.ui.a.a.d_2) this.fragment, view);
            }
        }
    }
}
