/*
 * Serves as one View.OnClickListener for many screens, where the integer clickType chosen at
 * construction decides how the stored receiver and argument are cast and which listener receives
 * the click. For list adapters the argument is a view holder: its current adapter position is read
 * on click, and the item at that position is fetched from getCurrentList and passed to the
 * adapter's listener. Type 0 copies text from a HomeFragment to the clipboard and shows a toast,
 * and type 9 passes a ticket message directly. Types outside 0 to 10 are ignored.
 */
package app.syrolia.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.bank.addcard.CardAdapter;
import app.coin.fetch.HotCoinAdapter;
import app.coin.fetch.HotCoinClickListener;
import app.di.ViewUtils;
import app.order.ui.OrderClickListener;
import app.order.ui.OrderListAdapter;
import app.referral.coroutine.InviteCodeActionListener;
import app.referral.coroutine.InviteCodeAdapter;
import smallui.SmallAdapter;
import smallui.SmallListener;
import app.ticket.ui.TicketMessageAdapter;
import app.trade.OpenOrderActionListener;
import app.trade.OpenOrderAdapter;
import app.staking.ui.FinishedStakedHistoryAdapter;
import app.staking.ui.StakeEarnsAdapter;
import app.staking.ui.StakeEarnsListener;
import app.staking.ui.StakedItemSelectionListener;
import ui.deposit.DepositActionListener;
import ui.deposit.DepositListAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.referral.InviteCode;
import com.app.syrolia.small.Small;
import com.app.syrolia.staking.StakeEarnsItem;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.ticket.TicketMessage;
import com.app.syrolia.trade.OpenOrder;

/** Shared click listener; the click type selects which screen or adapter handles the click. */
public final class ClickHandler2 implements android.view.View.OnClickListener {
    /**
     * Fixed per instance; it must match the real types of receiver and argument, or the casts in
     * onClick throw ClassCastException on the first click.
     */
    public final int clickType;
    /**
     * receiver is the fragment or adapter that owns the listener; argument is the text, view
     * holder or message that the selected case expects.
     */
    public final Object receiver, argument;

    /**
     * No type checks run here, so a mismatched pairing shows up only when the view is clicked.
     */
    public ClickHandler2(Object instance, Object arg, int clickType) {
        this.clickType = clickType;
        receiver = instance;
        argument = arg;
    }
    @Override
    public void onClick(View view) {
        // Each case returns after handling, so no case falls through into the next.
        switch (clickType) {
            case 0: {
                Fragment fragment = (HomeFragment) receiver;
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Copies the text first and then toasts the information_copy string, both through
                // the fragment.
                ViewUtils.copyToClipboard(fragment, text);
                ViewUtils.showToast(fragment, fragment.getString(R.string.information_copy));
                return;
            }
            case 1: {
                CardAdapter adapter = (CardAdapter) receiver;
                CardAdapter.CardViewHolder holder = (CardAdapter.CardViewHolder) argument;
                int viewType = CardAdapter.CardViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the
                // holder is detached or its item is being removed. In that case the click is
                // dropped instead of indexing the list with -1.
                if (holder.getAdapterPosition() < 0) return;
                // The position is read at click time, not at bind time, so a list that changed
                // since binding still resolves to the item now shown in this row.
                adapter.onCardActionListener.onCardSelected(adapter.getCurrentList().get(holder.getAdapterPosition()));
                return;
            }
            case 2:{
                HotCoinAdapter adapter = (HotCoinAdapter) receiver;
                HotCoinAdapter.HotCoinViewHolder holder = (HotCoinAdapter.HotCoinViewHolder) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                HotCoinClickListener listener = adapter.clickListener;
                if (holder.getAdapterPosition() < 0) return;
                // getCurrentList is the list last submitted to the ListAdapter, and the position
                // has just been checked to be non-negative before it is used as an index.
                Object item = adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                listener.onHotCoinClick((HotCoin) item);
                return;
            }
            case 3:{
                DepositListAdapter adapter = (DepositListAdapter) receiver;
                DepositListAdapter.DepositViewHolder holder = (DepositListAdapter.DepositViewHolder) argument;
                int ITEM_TYPE = DepositListAdapter.DepositViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                DepositActionListener listener = adapter.listener;
                if (holder.getAdapterPosition() < 0) return;
                // Follows the same pattern as the card case, casting the item to Deposit before
                // handing it to onDepositSelected.
                listener.onDepositSelected((Deposit) adapter.getCurrentList().get(holder.getAdapterPosition()));
                return;
            }
            case 4:{
                OrderListAdapter adapter = (OrderListAdapter) receiver;
                OrderListAdapter.OrderViewHolder holder = (OrderListAdapter.OrderViewHolder) argument;
                int DEFAULT_VIEW_TYPE = OrderListAdapter.OrderViewHolder.STABLE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                OrderClickListener listener = adapter.listener;
                if (holder.getAdapterPosition() < 0) return;
                // Order rows cast the current item to Order and pass it to onOrderClick.
                listener.onOrderClick((Order) adapter.getCurrentList().get((holder.getAdapterPosition())));
                return;
            }
            case 5:{
                InviteCodeAdapter adapter = (InviteCodeAdapter) receiver;
                InviteCodeAdapter.InviteCodeViewHolder holder = (InviteCodeAdapter.InviteCodeViewHolder) argument;
                int VIEW_TYPE_CODE = InviteCodeAdapter.InviteCodeViewHolder.VIEW_TYPE_CODE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                InviteCodeActionListener listener = adapter.listener;
                if (holder.getAdapterPosition() < 0) return;
                Object item = adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // Invite code clicks pass the whole InviteCode object, not only its code string.
                listener.onCodeClicked((InviteCode) item);
                return;
            }
            case 6:{
                SmallAdapter adapter = (SmallAdapter) receiver;
                SmallAdapter.SmallViewHolder holder = (SmallAdapter.SmallViewHolder) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                SmallListener listener = adapter.listener;
                if (holder.getAdapterPosition() < 0) return;
                Object item = adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // Small rows report the clicked Small item through onSmallClick.
                listener.onSmallClick((Small) item);
                return;
            }
            case 7:{
                FinishedStakedHistoryAdapter adapter = (FinishedStakedHistoryAdapter) receiver;
                FinishedStakedHistoryAdapter.StakedItemViewHolder holder = (FinishedStakedHistoryAdapter.StakedItemViewHolder) argument;
                int DEFAULT_VIEW_TYPE = FinishedStakedHistoryAdapter.StakedItemViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                StakedItemSelectionListener listener = adapter.listener;
                if (holder.getAdapterPosition() < 0) return;
                Object item = adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // Finished staking history rows report the StakedItem through
                // onStakedItemSelected.
                listener.onStakedItemSelected((StakedItem) item);
                return;
            }
            case 8:{
                StakeEarnsAdapter adapter = (StakeEarnsAdapter) receiver;
                StakeEarnsAdapter.StakeEarnsViewHolder holder = (StakeEarnsAdapter.StakeEarnsViewHolder) argument;
                int VIEW_TYPE = StakeEarnsAdapter.StakeEarnsViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                StakeEarnsListener listener = adapter.listener;
                if (holder.getAdapterPosition() < 0) return;
                StakeEarnsItem item = (StakeEarnsItem) adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // Earnings rows report the StakeEarnsItem through onEarnsItemSelected.
                listener.onEarnsItemSelected(item);
                return;
            }
            case 9:{
                TicketMessageAdapter adapter = (TicketMessageAdapter) receiver;
                TicketMessage message = (TicketMessage) argument;
                int viewType = TicketMessageAdapter.OtherMessageViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(message, "$item");
                // The message was captured when the listener was created, so no position lookup or
                // -1 check is needed. The click reports that bound message even if the list has
                // changed since.
                adapter.listener.onTicketMessageClicked(message);
                return;
            }
            case 10:{
                OpenOrderAdapter adapter = (OpenOrderAdapter) receiver;
                OpenOrderAdapter.OpenOrderViewHolder holder = (OpenOrderAdapter.OpenOrderViewHolder) argument;
                int ITEM_VIEW_TYPE = OpenOrderAdapter.OpenOrderViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                OpenOrderActionListener listener = adapter.listener;
                if (holder.getAdapterPosition() < 0) return;
                OpenOrder item = (OpenOrder) adapter.getCurrentList().get(holder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                // Open order rows request details through onOrderDetails.
                listener.onOrderDetails(item);
                return;
            }
            default:
                // Unknown click types land here, and the click has no effect.
                return;
        }
    }
}
