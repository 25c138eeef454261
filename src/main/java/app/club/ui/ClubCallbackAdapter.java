package app.club.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.syrolia.ui.ConfirmListener;

import com.app.syrolia.club.ClubFragment;
import com.app.syrolia.club.ClubSpend;
import com.app.syrolia.club.ClubViewModel;
import com.app.syrolia.history.filter.FilterFragment;
import com.app.syrolia.wallet.Coin;

/**
 * Callback shared by two screens; what the two captured values hold depends on the callback that runs.
 * The app's part of an R8-merged class. The merged class also held three library callbacks, left
 * out here because they reach only those libraries' private code: an ExoPlayer ListenerSet event
 * (DefaultAnalyticsCollector) and two Play services task callbacks of Firebase messaging
 * (FcmBroadcastProcessor, WithinAppServiceConnection).
 */
public final class ClubCallbackAdapter implements ConfirmListener {

    public final Object first;
    public final Object second;

    public ClubCallbackAdapter(Object code, Object intent) {
        this.first = code;
        this.second = intent;
    }

    /**
     * Here first must be a String tag and second the FilterFragment. Only "FROM" sets the first
     * coin, and any other tag sets the second.
     */
    public final void onCoinSelected(Coin coin) {
        String from = (String) first;
        FilterFragment fragment = (FilterFragment) second;
        if (from.equals("FROM")) {
            // set coin in filter
            fragment.binding.fromCoinText.setText(coin != null ? coin.getSymbol() : null);
            fragment.filter.setCoin(coin);
        } else {
            // Any tag other than "FROM" lands here. A null coin passes null to the label and to
            // setCoin2.
            fragment.binding.toCoinText.setText(coin != null ? coin.getSymbol() : null);
            fragment.filter.setCoin2(coin);
        }
    }

    /** The club's spend confirmation: redeems the chosen reward. */
    @Override
    public final void onConfirm() {
        // For this callback, first is the ClubFragment and second the ClubSpend to redeem.
        ClubFragment fragment = (ClubFragment) first;
        ClubSpend item = (ClubSpend) second;
        // The confirm dialog dismisses itself; the redeem runs through the view model, not through
        // the fragment.
        ClubViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RedeemCoroutine(viewModel, item.getId(), null));
    }
}
