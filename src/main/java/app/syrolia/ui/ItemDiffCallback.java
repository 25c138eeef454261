/*
 * Supplies DiffUtil with the two answers it needs per pair of list items: whether they are the
 * same entity, and if so whether their contents changed. The kind set at construction chooses, in
 * each method, which class both items are cast to and which key identifies them; contents compare
 * whole objects. The two Market helpers back kind 0 and unknown kinds, and their inner switches on
 * kind run the same code in both branches.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import com.app.syrolia.bank.Card;
import com.app.syrolia.coin.HotCoin;
import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.history.order.Order;
import com.app.syrolia.live.syrolia.Market;
import com.app.syrolia.staking.StakeEarnsItem;
import com.app.syrolia.staking.StakedItem;
import com.app.syrolia.ticket.TicketMessage;
import com.app.syrolia.wallet.BalanceItem;
import com.app.syrolia.withdraw.AddWithdraw;

/**
 * kind selects the item type. 0 and any unknown kind mean Market; 1 to 8 mean HotCoin,
 * AddWithdraw, Deposit, Order, StakedItem, StakeEarnsItem, TicketMessage and BalanceItem. Items of
 * another type throw ClassCastException.
 * 9 means a bank Card (CardAdapter's cards and IBANs), matched by id.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed for the object's life, so an instance diffs only one item type; MarketAdapter passes
     * 0.
     */
    public final int kind;

    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    /**
     * Compares only the identity key of each kind: Market pair, HotCoin and BalanceItem symbol,
     * AddWithdraw name, StakeEarnsItem txid, TicketMessage timestamp, and the id of the rest.
     * DiffUtil calls areContentsTheSame only for pairs this returns true for.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The key check lives in arePairsEqual so kind 0 and the default share it.
                return arePairsEqual((Market) obj, (Market) obj2);
            case 1:
                HotCoin hotCoin = (HotCoin) obj;
                HotCoin hotCoin2 = (HotCoin) obj2;
                // These checks throw when either item is null, before the key is read.
                Intrinsics.checkNotNullParameter(hotCoin, "oldItem");
                Intrinsics.checkNotNullParameter(hotCoin2, "newItem");
                return Intrinsics.areEqual(hotCoin.getSymbol(), hotCoin2.getSymbol());
            case 2:
                AddWithdraw addWithdraw = (AddWithdraw) obj;
                AddWithdraw addWithdraw2 = (AddWithdraw) obj2;
                Intrinsics.checkNotNullParameter(addWithdraw, "oldItem");
                Intrinsics.checkNotNullParameter(addWithdraw2, "newItem");
                // Withdraw entries match by name, so two with the same name count as one entity
                // and only their contents are diffed.
                return Intrinsics.areEqual(addWithdraw.getName(), addWithdraw2.getName());
            case 3:
                Deposit deposit = (Deposit) obj;
                Deposit deposit2 = (Deposit) obj2;
                Intrinsics.checkNotNullParameter(deposit, "oldItem");
                Intrinsics.checkNotNullParameter(deposit2, "newItem");
                // Intrinsics.areEqual treats two null ids as equal and a null against a non-null
                // as different.
                return Intrinsics.areEqual(deposit.getId(), deposit2.getId());
            case 4:
                Order order = (Order) obj;
                Order order2 = (Order) obj2;
                Intrinsics.checkNotNullParameter(order, "oldItem");
                Intrinsics.checkNotNullParameter(order2, "newItem");
                // Orders, like deposits and staked items, match by id, so a reloaded list keeps
                // rows whose ids persist.
                return Intrinsics.areEqual(order.getId(), order2.getId());
            case 5:
                StakedItem stakedItem = (StakedItem) obj;
                StakedItem stakedItem2 = (StakedItem) obj2;
                Intrinsics.checkNotNullParameter(stakedItem, "oldItem");
                Intrinsics.checkNotNullParameter(stakedItem2, "newItem");
                return Intrinsics.areEqual(stakedItem.getId(), stakedItem2.getId());
            case 6:
                StakeEarnsItem stakeEarnsItem = (StakeEarnsItem) obj;
                StakeEarnsItem stakeEarnsItem2 = (StakeEarnsItem) obj2;
                Intrinsics.checkNotNullParameter(stakeEarnsItem, "oldItem");
                Intrinsics.checkNotNullParameter(stakeEarnsItem2, "newItem");
                // Earnings rows are keyed by txid rather than id.
                return Intrinsics.areEqual(stakeEarnsItem.getTxid(), stakeEarnsItem2.getTxid());
            case 7:
                TicketMessage ticketMessage = (TicketMessage) obj;
                TicketMessage ticketMessage2 = (TicketMessage) obj2;
                Intrinsics.checkNotNullParameter(ticketMessage, "oldItem");
                Intrinsics.checkNotNullParameter(ticketMessage2, "newItem");
                // Two messages with equal timestamps are taken as the same entity.
                return Intrinsics.areEqual(ticketMessage.getTimestamp(), ticketMessage2.getTimestamp());
            case 8:
                BalanceItem balanceItem = (BalanceItem) obj;
                BalanceItem balanceItem2 = (BalanceItem) obj2;
                Intrinsics.checkNotNullParameter(balanceItem, "oldItem");
                Intrinsics.checkNotNullParameter(balanceItem2, "newItem");
                // Balances match by symbol, the same key HotCoin uses.
                return Intrinsics.areEqual(balanceItem.getSymbol(), balanceItem2.getSymbol());
            case 9:
                // Card items skip the null checks; a null item here throws NullPointerException on
                // getId.
                return Intrinsics.areEqual(((Card) obj).getId(), ((Card) obj2).getId());
            default:
                return arePairsEqual((Market) obj, (Market) obj2);
        }
    }

    /**
     * Compares whole objects through Intrinsics.areEqual, so the result depends on each item class's equals.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Runs only for pairs already matched by areItemsTheSame; a false here makes RecyclerView
        // rebind that row rather than move or replace it.
        switch (this.kind) {
            case 0:
                return areMarketsEqual((Market) obj, (Market) obj2);
            case 1:
                HotCoin hotCoin = (HotCoin) obj;
                HotCoin hotCoin2 = (HotCoin) obj2;
                Intrinsics.checkNotNullParameter(hotCoin, "oldItem");
                Intrinsics.checkNotNullParameter(hotCoin2, "newItem");
                // If a class keeps Object.equals, a freshly built item never equals the old one
                // and every matched row rebinds.
                return Intrinsics.areEqual(hotCoin, hotCoin2);
            case 2:
                AddWithdraw addWithdraw = (AddWithdraw) obj;
                AddWithdraw addWithdraw2 = (AddWithdraw) obj2;
                Intrinsics.checkNotNullParameter(addWithdraw, "oldItem");
                Intrinsics.checkNotNullParameter(addWithdraw2, "newItem");
                return Intrinsics.areEqual(addWithdraw, addWithdraw2);
            case 3:
                Deposit deposit = (Deposit) obj;
                Deposit deposit2 = (Deposit) obj2;
                Intrinsics.checkNotNullParameter(deposit, "oldItem");
                Intrinsics.checkNotNullParameter(deposit2, "newItem");
                return Intrinsics.areEqual(deposit, deposit2);
            case 4:
                Order order = (Order) obj;
                Order order2 = (Order) obj2;
                Intrinsics.checkNotNullParameter(order, "oldItem");
                Intrinsics.checkNotNullParameter(order2, "newItem");
                return Intrinsics.areEqual(order, order2);
            case 5:
                StakedItem stakedItem = (StakedItem) obj;
                StakedItem stakedItem2 = (StakedItem) obj2;
                Intrinsics.checkNotNullParameter(stakedItem, "oldItem");
                Intrinsics.checkNotNullParameter(stakedItem2, "newItem");
                return Intrinsics.areEqual(stakedItem, stakedItem2);
            case 6:
                StakeEarnsItem stakeEarnsItem = (StakeEarnsItem) obj;
                StakeEarnsItem stakeEarnsItem2 = (StakeEarnsItem) obj2;
                Intrinsics.checkNotNullParameter(stakeEarnsItem, "oldItem");
                Intrinsics.checkNotNullParameter(stakeEarnsItem2, "newItem");
                return Intrinsics.areEqual(stakeEarnsItem, stakeEarnsItem2);
            case 7:
                TicketMessage ticketMessage = (TicketMessage) obj;
                TicketMessage ticketMessage2 = (TicketMessage) obj2;
                Intrinsics.checkNotNullParameter(ticketMessage, "oldItem");
                Intrinsics.checkNotNullParameter(ticketMessage2, "newItem");
                return Intrinsics.areEqual(ticketMessage, ticketMessage2);
            case 8:
                BalanceItem balanceItem = (BalanceItem) obj;
                BalanceItem balanceItem2 = (BalanceItem) obj2;
                Intrinsics.checkNotNullParameter(balanceItem, "oldItem");
                Intrinsics.checkNotNullParameter(balanceItem2, "newItem");
                return Intrinsics.areEqual(balanceItem, balanceItem2);
            case 9:
                // Unlike the other kinds there is no cast or null check, so any two objects are
                // compared as they are.
                return Intrinsics.areEqual(obj, obj2);
            default:
                return areMarketsEqual((Market) obj, (Market) obj2);
        }
    }

    /**
     * Content check for Market items; both branches compare whole Market objects, so kind makes no
     * difference here.
     */
    public final boolean areMarketsEqual(Market market, Market market2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(market, "oldItem");
                Intrinsics.checkNotNullParameter(market2, "newItem");
                // Intrinsics.areEqual calls market.equals(market2) once the null checks above have
                // passed.
                return Intrinsics.areEqual(market, market2);
            default:
                Intrinsics.checkNotNullParameter(market, "oldItem");
                Intrinsics.checkNotNullParameter(market2, "newItem");
                return Intrinsics.areEqual(market, market2);
        }
    }

    /**
     * Identity check for Market items by getPair(); e.g. two Market objects with the same pair but
     * different other fields count as one entity whose contents then differ.
     */
    public final boolean arePairsEqual(Market market, Market market2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(market, "oldItem");
                Intrinsics.checkNotNullParameter(market2, "newItem");
                // The getPair values are compared with areEqual, so equal values match even when
                // they are different objects.
                return Intrinsics.areEqual(market.getPair(), market2.getPair());
            default:
                Intrinsics.checkNotNullParameter(market, "oldItem");
                Intrinsics.checkNotNullParameter(market2, "newItem");
                return Intrinsics.areEqual(market.getPair(), market2.getPair());
        }
    }
}
