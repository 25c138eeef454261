/*
 * One click handler serves four kinds of list item, and kind decides what the three untyped fields
 * hold and what a tap does. Kind 0 moves the network adapter's selection and reports the network.
 * Kind 1 does the same for the exchange adapter's coin. Kind 2 forwards a list and a chip index to
 * the staking listener. Any other kind removes an announcement view and launches its deletion on
 * the IO dispatcher. Callers must pass objects that match the kind, since each case casts them
 * without checks.
 */
package app.navigation3;

import kotlinx.coroutines.Dispatchers;
import android.view.View;
import android.widget.LinearLayout;

import com.app.syrolia.deposite.Network;
import com.app.syrolia.trade.Announcement;
import com.app.syrolia.trade.TradeFragment;
import com.app.syrolia.trade.TradeViewModel;
import com.app.syrolia.wallet.Coin;

import com.app.syrolia.databinding.FragmentTradeBinding;
import kotlinx.coroutines.BuildersKt;
import app.exchange.ui.ExchangeAdapter;
import kotlin.jvm.internal.Ref.IntRef;
import app.staking.ui.StakingInfoAdapter;
import app.trade.DeleteAnnouncementCoroutine;
import app.di.ViewUtils;
import app.binding.EmptyStateBinding;
import com.app.syrolia.databinding.LayoutAnnouncementBinding;

import java.util.List;

/* Click handler for network, coin, staking chip and announcement items; kind selects the case */
public final class NetworkClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in onClick: 0, 1 and 2 are explicit cases, and every other value falls to
     * the announcement case.
     */
    public final int kind;

    public NetworkClickListener(final Object first, final Object second, final Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                final NetworkAdapter adapter1 = ((NetworkAdapter) this.first);
                final NetworkAdapter.NetworkViewHolder holder1 = (NetworkAdapter.NetworkViewHolder) this.second;
                final Network network1 = (Network) this.third;
                // The selection is stored before notifying, so the tapped row rebinds as selected
                // and the old row rebinds as not selected. Example: with row 2 highlighted,
                // tapping row 5 sets selectedPosition to 5, row 2 loses its highlight, and row 5
                // gains it and becomes lastPosition.
                adapter1.selectedPosition = holder1.getAdapterPosition();
                adapter1.notifyItemChanged(adapter1.lastPosition);
                adapter1.notifyItemChanged(holder1.getAdapterPosition());
                NetworkListener difference1 = adapter1.listener;
                difference1.onNetworkSelected(network1);
                return;
            case 1:
                final ExchangeAdapter adapter2 = ((ExchangeAdapter) this.first);
                final Coin item2 = (Coin) this.second;
                final ExchangeAdapter.ExchangeViewHolder holder2 = (ExchangeAdapter.ExchangeViewHolder) this.third;
                adapter2.selectedCoin = item2;
                // Here the previous position is read from selectedPosition before the field is
                // overwritten two lines below, so the old coin's row and the tapped row are both
                // rebound.
                adapter2.notifyItemChanged(adapter2.selectedPosition);
                adapter2.notifyItemChanged(holder2.getAdapterPosition());
                adapter2.selectedPosition = holder2.getAdapterPosition();
                adapter2.listener.onCoinSelected(item2);
                return;
            case 2:
                StakingInfoAdapter adapter3 = ((StakingInfoAdapter) this.first);
                final List list = (List) this.second;
                final IntRef selectedChipIndex = (IntRef) this.third;
                // The IntRef is read at click time, so the index passed is whatever element holds
                // at the moment of the tap, not when the listener was created.
                adapter3.getSetOnStakingInfoActionListener().onStakingLoaded(list, selectedChipIndex.element);
                return;
            default:
                final TradeFragment fragment3 = ((TradeFragment) this.first);
                final LayoutAnnouncementBinding layout3 = (LayoutAnnouncementBinding) this.second;
                final Announcement item3 = (Announcement) this.third;
                FragmentTradeBinding vb3 = fragment3.getBinding();
                // The announcement view is removed right away, before the deletion coroutine has
                // run.
                vb3.announcementsLayout.removeView(layout3.getRoot());
                TradeViewModel viewModel3 = fragment3.getViewModel();
                // The deletion coroutine starts at once on Dispatchers.IO in the view model's
                // scope, and onClick returns without waiting for it.
                BuildersKt.launch(ViewUtils.getViewModelCoroutineScope(viewModel3), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new DeleteAnnouncementCoroutine(viewModel3, item3, null));
        }
    }
}
