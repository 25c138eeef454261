package app.syrolia.ui;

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
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    public final int kind;

    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    /**
     * Matches items by one key field only. An item whose other fields changed but whose key is
     * equal counts as a match here.
     */
    @Override // androidx.recyclerview.widget.q_2.e_2
    public final boolean b(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return arePairsEqual((Market) obj, (Market) obj2);
            case 1:
                HotCoin hotCoin = (HotCoin) obj;
                HotCoin hotCoin2 = (HotCoin) obj2;
                x.f_2.g(hotCoin, "oldItem");
                x.f_2.g(hotCoin2, "newItem");
                return x.f_2.b(hotCoin.getSymbol(), hotCoin2.getSymbol());
            case 2:
                AddWithdraw addWithdraw = (AddWithdraw) obj;
                AddWithdraw addWithdraw2 = (AddWithdraw) obj2;
                x.f_2.g(addWithdraw, "oldItem");
                x.f_2.g(addWithdraw2, "newItem");
                // Keyed by name, so two withdraw entries with the same name are treated as the
                // same item.
                return x.f_2.b(addWithdraw.getName(), addWithdraw2.getName());
            case 3:
                Deposit deposit = (Deposit) obj;
                Deposit deposit2 = (Deposit) obj2;
                x.f_2.g(deposit, "oldItem");
                x.f_2.g(deposit2, "newItem");
                return x.f_2.b(deposit.getId(), deposit2.getId());
            case 4:
                Order order = (Order) obj;
                Order order2 = (Order) obj2;
                x.f_2.g(order, "oldItem");
                x.f_2.g(order2, "newItem");
                return x.f_2.b(order.getId(), order2.getId());
            case 5:
                StakedItem stakedItem = (StakedItem) obj;
                StakedItem stakedItem2 = (StakedItem) obj2;
                x.f_2.g(stakedItem, "oldItem");
                x.f_2.g(stakedItem2, "newItem");
                return x.f_2.b(stakedItem.getId(), stakedItem2.getId());
            case 6:
                StakeEarnsItem stakeEarnsItem = (StakeEarnsItem) obj;
                StakeEarnsItem stakeEarnsItem2 = (StakeEarnsItem) obj2;
                x.f_2.g(stakeEarnsItem, "oldItem");
                x.f_2.g(stakeEarnsItem2, "newItem");
                return x.f_2.b(stakeEarnsItem.getTxid(), stakeEarnsItem2.getTxid());
            case 7:
                TicketMessage ticketMessage = (TicketMessage) obj;
                TicketMessage ticketMessage2 = (TicketMessage) obj2;
                x.f_2.g(ticketMessage, "oldItem");
                x.f_2.g(ticketMessage2, "newItem");
                // Keyed by timestamp, so two messages with equal timestamps are treated as the
                // same item.
                return x.f_2.b(ticketMessage.getTimestamp(), ticketMessage2.getTimestamp());
            case 8:
                BalanceItem balanceItem = (BalanceItem) obj;
                BalanceItem balanceItem2 = (BalanceItem) obj2;
                x.f_2.g(balanceItem, "oldItem");
                x.f_2.g(balanceItem2, "newItem");
                return x.f_2.b(balanceItem.getSymbol(), balanceItem2.getSymbol());
            default:
                return arePairsEqual((Market) obj, (Market) obj2);
        }
    }

    /**
     * Compares whole objects through x.f_2.b, so the result depends on each item class's equals.
     */
    @Override // androidx.recyclerview.widget.q_2.e_2
    public final boolean a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return areMarketsEqual((Market) obj, (Market) obj2);
            case 1:
                HotCoin hotCoin = (HotCoin) obj;
                HotCoin hotCoin2 = (HotCoin) obj2;
                x.f_2.g(hotCoin, "oldItem");
                x.f_2.g(hotCoin2, "newItem");
                return x.f_2.b(hotCoin, hotCoin2);
            case 2:
                AddWithdraw addWithdraw = (AddWithdraw) obj;
                AddWithdraw addWithdraw2 = (AddWithdraw) obj2;
                x.f_2.g(addWithdraw, "oldItem");
                x.f_2.g(addWithdraw2, "newItem");
                return x.f_2.b(addWithdraw, addWithdraw2);
            case 3:
                Deposit deposit = (Deposit) obj;
                Deposit deposit2 = (Deposit) obj2;
                x.f_2.g(deposit, "oldItem");
                x.f_2.g(deposit2, "newItem");
                return x.f_2.b(deposit, deposit2);
            case 4:
                Order order = (Order) obj;
                Order order2 = (Order) obj2;
                x.f_2.g(order, "oldItem");
                x.f_2.g(order2, "newItem");
                return x.f_2.b(order, order2);
            case 5:
                StakedItem stakedItem = (StakedItem) obj;
                StakedItem stakedItem2 = (StakedItem) obj2;
                x.f_2.g(stakedItem, "oldItem");
                x.f_2.g(stakedItem2, "newItem");
                return x.f_2.b(stakedItem, stakedItem2);
            case 6:
                StakeEarnsItem stakeEarnsItem = (StakeEarnsItem) obj;
                StakeEarnsItem stakeEarnsItem2 = (StakeEarnsItem) obj2;
                x.f_2.g(stakeEarnsItem, "oldItem");
                x.f_2.g(stakeEarnsItem2, "newItem");
                return x.f_2.b(stakeEarnsItem, stakeEarnsItem2);
            case 7:
                TicketMessage ticketMessage = (TicketMessage) obj;
                TicketMessage ticketMessage2 = (TicketMessage) obj2;
                x.f_2.g(ticketMessage, "oldItem");
                x.f_2.g(ticketMessage2, "newItem");
                return x.f_2.b(ticketMessage, ticketMessage2);
            case 8:
                BalanceItem balanceItem = (BalanceItem) obj;
                BalanceItem balanceItem2 = (BalanceItem) obj2;
                x.f_2.g(balanceItem, "oldItem");
                x.f_2.g(balanceItem2, "newItem");
                return x.f_2.b(balanceItem, balanceItem2);
            default:
                return areMarketsEqual((Market) obj, (Market) obj2);
        }
    }

    /**
     * Both branches compare the same way, so kind does not change the result.
     */
    public final boolean areMarketsEqual(Market market, Market market2) {
        switch (this.kind) {
            case 0:
                x.f_2.g(market, "oldItem");
                x.f_2.g(market2, "newItem");
                return x.f_2.b(market, market2);
            default:
                x.f_2.g(market, "oldItem");
                x.f_2.g(market2, "newItem");
                return x.f_2.b(market, market2);
        }
    }

    /**
     * Compares only getPair(), the same key MarketAdapter shows for each row.
     */
    public final boolean arePairsEqual(Market market, Market market2) {
        switch (this.kind) {
            case 0:
                x.f_2.g(market, "oldItem");
                x.f_2.g(market2, "newItem");
                return x.f_2.b(market.getPair(), market2.getPair());
            default:
                x.f_2.g(market, "oldItem");
                x.f_2.g(market2, "newItem");
                return x.f_2.b(market.getPair(), market2.getPair());
        }
    }
}
