/*
 * Lists AddWithdraw network entries in a single-selection list and reports taps to an
 * AddWithdrawListener. Binding uses the same selectedPosition and lastPosition scheme as the
 * deposit network adapter: a row is marked selected when its position matches, and a
 * NetworkItemClickListener built on each bind carries this adapter, the holder and the item. The
 * fee text is the network fee after a fixed label.
 */
package app.navigation3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.withdraw.AddWithdraw;

import app.syrolia.ui.ItemDiffCallback;
import app.views.EmptyStateBinding;

/* Withdraw Network Adapter */
public final class WithdrawNetworkAdapter extends ListAdapter {

    public final AddWithdrawListener listener;
    public int lastPosition, selectedPosition;

    public WithdrawNetworkAdapter(AddWithdrawListener setOnWithdrawNetworkActionListener) {
        super(new ItemDiffCallback(2));
        listener = setOnWithdrawNetworkActionListener;
        lastPosition = -1;
        // -1 stands for no selection, so every row binds unselected until one is picked.
        selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmptyStateBinding view = EmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new WithdrawNetworkViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WithdrawNetworkViewHolder holder1 = (WithdrawNetworkViewHolder) holder;
        AddWithdraw network = (AddWithdraw) getItem(position);
        final boolean selected = position == selectedPosition;
        holder1.binding.getRoot().setSelected(selected);
        // lastPosition keeps the currently highlighted row so the click handler can rebind it when
        // the selection moves.
        if (selected) lastPosition = position;
        // The listener is rebuilt on every bind so that it always carries the item this holder
        // currently shows.
        holder1.binding.getRoot().setOnClickListener(new NetworkItemClickListener(this, holder1, network));
        ((TextView) holder1.binding.txtName).setText(network.getName());
        TextView txtInactive = (TextView) holder1.binding.txtInactive;
        // The double negation leaves the value unchanged, so an enabled network hides the inactive
        // label and a disabled one shows it.
        txtInactive.setVisibility(!!network.getEnable() ? View.GONE : View.VISIBLE);
        ((TextView) holder1.binding.txtFee).setText("کارمزد " + network.getNetworkFee());
    }


    public final class WithdrawNetworkViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public WithdrawNetworkViewHolder(EmptyStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
