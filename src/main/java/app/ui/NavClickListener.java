/*
 * Maps one small integer code to a close action for a fragment. Codes for dialog-style fragments
 * call dismiss, and codes for screen fragments pop the navigation back stack. The code and
 * fragment are fixed at construction, so each click repeats the same action. The fragment's
 * runtime class must match the class its code casts to, or the click throws a ClassCastException.
 */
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

import androidx.navigation.fragment.FragmentKt;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is not checked against the fragment's type at
     * construction, so a mismatch only shows up when the view is clicked.
     */
    public final int clickType;
    /**
     * Must be an instance of the class that the case for clickType casts to.
     */
    public final Fragment fragment;

    /**
     * clickType values 0 to 16 are handled; any other value does nothing.
     */
    public NavClickListener(Fragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0, 1, 2, 3 and 6 dismiss the fragment, and every other handled case finds the
        // fragment's NavController and pops its top destination. For example, SuccessBottomSheet
        // registers (this, 1) on its root view, so a tap on that root reaches case 1 and dismisses
        // the sheet.
        switch (this.clickType) {
            case 0: {
                ((AlarmFragment) this.fragment).dismiss();
                return;
            }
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
                // The boolean returned by popBackStack is ignored, so a click with nothing left to
                // pop has no further effect.
                FragmentKt.findNavController((AuthCompleteFragment) this.fragment).popBackStack();
                return;
            }
            case 5: {
                FragmentKt.findNavController((AddCardFragment) this.fragment).popBackStack();
                return;
            }
            case 6: {
                ((ClubWebFragment) this.fragment).dismiss();
                return;
            }
            case 7: {
                FragmentKt.findNavController((DepositTmnFragment) this.fragment).popBackStack();
                return;
            }
            case 8: {
                FragmentKt.findNavController((ZoneFragment) this.fragment).popBackStack();
                return;
            }
            case 9: {
                FragmentKt.findNavController((NotificationFragment) this.fragment).popBackStack();
                return;
            }
            case 10: {
                FragmentKt.findNavController((CopyOtpFragment) this.fragment).popBackStack();
                return;
            }
            case 11: {
                FragmentKt.findNavController((DownloadAppFragment) this.fragment).popBackStack();
                return;
            }
            case 12: {
                FragmentKt.findNavController((PasteOtpFragment) this.fragment).popBackStack();
                return;
            }
            case 13: {
                FragmentKt.findNavController((SettingsFragment) this.fragment).popBackStack();
                return;
            }
            case 14: {
                FragmentKt.findNavController((TicketFragment) this.fragment).popBackStack();
                return;
            }
            case 15: {
                FragmentKt.findNavController((TicketsFragment) this.fragment).popBackStack();
                return;
            }
            case 16: {
                FragmentKt.findNavController((WithdrawFragment) this.fragment).popBackStack();
                return;
            }
        }
    }
}
