/*
 * Click handler for one row of WithdrawNetworkAdapter. It records the row's current adapter
 * position as selected and redraws the rows at lastPosition and at the click. It then passes the
 * row's AddWithdraw to the adapter's listener.
 */
package app.navigation3;

import android.view.View;

import com.app.syrolia.withdraw.AddWithdraw;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkItemClickListener implements View.OnClickListener {
    public final WithdrawNetworkAdapter adapter;

    public final WithdrawNetworkAdapter.WithdrawNetworkViewHolder holder;

    public final AddWithdraw withdraw;

    public NetworkItemClickListener(WithdrawNetworkAdapter adapter, WithdrawNetworkAdapter.WithdrawNetworkViewHolder holder, AddWithdraw withdraw) {
        this.adapter = adapter;
        this.holder = holder;
        this.withdraw = withdraw;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The position is read at click time rather than bind time, so the selection still matches
        // a row that moved since binding.
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyItemChanged(adapter.lastPosition);
        adapter.notifyItemChanged(holder.getAdapterPosition());
        adapter.listener.onAddWithdraw(withdraw);
    }
}
