package app.common;

import android.view.View;

import app.staking.ui.FinishedStakedHistoryAdapter;

import com.app.syrolia.deposite.Deposit;
import com.app.syrolia.staking.StakedItem;

import ui.deposit.DepositListAdapter;

/**
 * Row click of a history list, chosen by kind: the row's item (at the holder's adapter position)
 * goes to the adapter's listener. Kind 3: a deposit row (DepositListAdapter); kind 7: a finished
 * staking row (FinishedStakedHistoryAdapter).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object holder;
    public final int kind;

    public ItemClickListener(Object adapter, Object holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                DepositListAdapter depositAdapter = (DepositListAdapter) adapter;
                int position = ((DepositListAdapter.DepositViewHolder) holder).getAdapterPosition();
                if (position < 0) return;
                depositAdapter.listener.onDepositSelected((Deposit) depositAdapter.getCurrentList().get(position));
                return;
            }
            case 7: {
                FinishedStakedHistoryAdapter stakedAdapter = (FinishedStakedHistoryAdapter) adapter;
                int position = ((FinishedStakedHistoryAdapter.StakedItemViewHolder) holder).getAdapterPosition();
                if (position < 0) return;
                stakedAdapter.listener.onStakedItemSelected((StakedItem) stakedAdapter.getCurrentList().get(position));
                return;
            }
            default:
        }
    }
}
