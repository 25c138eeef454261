package app.syrolia.ui;

import android.view.View;

import com.app.syrolia.trade.OpenOrder;

import app.trade.OpenOrderAdapter;

/**
 * Click listener of a list row's part (an R8 lambda group: owner, payload, kind). Kind 15: the
 * market of an open order row (owner the OpenOrderViewHolder, payload its OpenOrderAdapter) hands
 * the order to the adapter's listener as onOrderClick.
 */
public final class SliderClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public SliderClickListener(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 15) {
            OpenOrderAdapter.OpenOrderViewHolder holder = (OpenOrderAdapter.OpenOrderViewHolder) owner;
            OpenOrderAdapter adapter = (OpenOrderAdapter) payload;
            // The position is read at click time, so the order matches the current list.
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                OpenOrder order = adapter.getCurrentList().get(position);
                adapter.listener.onOrderClick(order);
            }
        }
    }
}
