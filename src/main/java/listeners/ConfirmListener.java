package listeners;

import com.app.syrolia.staking.StakeHistoryDetailsFragment;
import com.app.syrolia.staking.StakeHistoryDetailsViewModel;

/**
 * Confirm action of a confirmation dialog, chosen by kind. 9: the redeem confirmation of
 * StakeHistoryDetailsFragment, which redeems the shown record (the outcome arrives through the
 * view model's detailsLiveData).
 */
public final class ConfirmListener implements app.syrolia.ui.ConfirmListener {
    public final Object target;
    public final int kind;

    public ConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        switch (kind) {
            case 9:
            default: {
                StakeHistoryDetailsFragment fragment = (StakeHistoryDetailsFragment) target;
                ((StakeHistoryDetailsViewModel) fragment.viewModel.getValue()).redeem(fragment.item);
                return;
            }
        }
    }
}
