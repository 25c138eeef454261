package callbacks;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bank.addcard.CardListFragment;
import app.live.GlobalCoinsFragment;
import app.staking.ui.FinishedStakedHistoryFragment;
import app.staking.ui.StakeEarnsFragment;
import app.syrolia.ui.ConfirmListener;
import com.app.syrolia.R;
import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.deposite.DepositTmnFragment;
import com.app.syrolia.deposite.DepositTmnViewModel;
import app.navigation3.GetCardsCoroutineKt;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.withdraw.WithdrawFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Pull-to-refresh and dialog callbacks shared by many screens (an R8 lambda group); kind picks the
 * screen. Kind 8 is the market picker's reference back to the filter screen: MarketPickerDialog
 * reads target itself, so it does nothing here.
 */
public final class FilterFragmentRef implements SwipeRefreshLayout.OnRefreshListener, ConfirmListener {
    public final Object target;
    public final int kind;

    public FilterFragmentRef(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 3:
                ((CardListFragment) target).getViewModel().getCards();
                return;
            case 4:
                ((ClubFragment) target).getViewModel().getClubs();
                return;
            case 5: {
                // The card list is loaded again, as when the view model was created.
                DepositTmnViewModel viewModel = ((DepositTmnFragment) target).getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> GetCardsCoroutineKt.getCards(viewModel, continuation));
                return;
            }
            case 9:
                ((GlobalCoinsFragment) target).getLiveViewModel().getCapCoins();
                return;
            case 10: {
                // Setting the filter to its own value makes the filtered history load again.
                FinishedStakedHistoryFragment fragment = (FinishedStakedHistoryFragment) target;
                fragment.getViewModel().filter.setValue(fragment.getViewModel().filter.getValue());
                return;
            }
            case 11: {
                StakeEarnsFragment fragment = (StakeEarnsFragment) target;
                fragment.getViewModel().filter.setValue(fragment.getViewModel().filter.getValue());
                return;
            }
            case 12:
                ((WalletFragment) target).getViewModel().getBalances();
                return;
            default:
        }
    }

    @Override
    public void onConfirm() {
        if (kind == 13) {
            // Withdraw without two-factor auth: "activate" opens the 2FA set-up flow.
            NavHostFragment.findNavController((WithdrawFragment) target).navigate(R.id.otp_navigation);
        }
    }
}
