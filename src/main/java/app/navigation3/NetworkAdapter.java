/*
 * Shows Network items in a single-selection list and reports a tapped network to a
 * NetworkListener. Each bind marks a row selected when its position equals selectedPosition and
 * records that row as lastPosition. NetworkClickListener with kind 0 then moves selectedPosition
 * and rebinds the old and new rows, which moves the highlight.
 */
package app.navigation3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.deposite.Network;

import app.syrolia.ui.SpendDiffCallback;
import app.views.EmptyStateBinding;

import java.util.Objects;

/* Network Adapter */
public final class NetworkAdapter extends ListAdapter {

    public final NetworkListener listener;
    public int lastPosition, selectedPosition;

    public NetworkAdapter(NetworkListener setOnNetworkActionListener) {
        super(new SpendDiffCallback(1));
        listener = setOnNetworkActionListener;
        // -1 means nothing is selected; no adapter position equals it, so every row binds
        // unselected until the first tap.
        lastPosition = -1;
        selectedPosition = -1;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmptyStateBinding view = EmptyStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new NetworkViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NetworkViewHolder holder1 = (NetworkViewHolder) holder;
        Network network = (Network) getItem(position);
        final boolean selected = position == selectedPosition;
        holder1.binding.getRoot().setSelected(selected);
        // lastPosition remembers the highlighted row so the click handler can rebind it and clear
        // its selected state.
        if (selected) lastPosition = position;
        // A new listener is built on every bind, capturing this holder and this network; the
        // holder's position is read only when the tap happens.
        holder1.binding.getRoot().setOnClickListener(new NetworkClickListener(this, holder1, network, 0));
        ((TextView) holder1.binding.txtName).setText(network.getName());
        ((TextView) holder1.binding.txtFee).setText(network.getFee());
        TextView txtInactive = (TextView) holder1.binding.txtInactive;
        // The inactive label is shown only when getEnable() equals Boolean.FALSE; true or null
        // keeps it hidden.
        txtInactive.setVisibility(!Objects.equals(network.getEnable(), Boolean.FALSE) ? View.GONE : View.VISIBLE);
    }


    public final class NetworkViewHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;

        public NetworkViewHolder(EmptyStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
