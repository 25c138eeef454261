package app.syrolia.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.staking.ui.StakingInfoAdapter;

/**
 * Click listener of several screens; kind picks the screen (target) and what the click does.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:  // LevelFragment
            case 4:  // WithdrawTmnFragment
            case 10: // SharedFragment (deposit address)
            case 12: // DepositDetailsFragment
            case 13: // WithdrawDetailsFragment
            case 14: // DeactivateOtpFragment
            case 16: // SmallFragment
                // Toolbar back arrow: one step up the screen's navigation graph.
                NavHostFragment.findNavController((Fragment) target).navigateUp();
                return;
            case 6:  // DepositSheet: "got it" closes the need-KYC sheet
            case 9:  // ChangeMobileFragment: cancel
            case 17: // StakeSubscribeFragment: cancel
                ((DialogFragment) target).dismiss();
                return;
            case 18: // StakingInfoAdapter: the APY title explains the APY
                ((StakingInfoAdapter) target).getSetOnStakingInfoActionListener().onMessage("apy");
                return;
            default:
                return;
        }
    }
}
