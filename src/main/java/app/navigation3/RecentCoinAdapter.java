package app.navigation3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.j_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.wallet.RecentCoin;

import app.syrolia.ui.ClickHandler;
import app.syrolia.ui.SpendDiffCallback;
import util.LayoutInflaterHelper;

/**
 * Shows each RecentCoin's symbol in a popular-coin row. Row clicks go through ClickHandler with
 * selector 4, and listener receives the callbacks.
 */
public final class RecentCoinAdapter extends ListAdapter {

    public final RecentCoinActionListener listener;

    public final class RecentCoinViewHolder extends RecyclerView.ViewHolder {

        public static final int INIT_MARKER;

        public final j_2 binding;

        static {
            INIT_MARKER = 0;
        }

        /**
         * The binding's root LinearLayout becomes the item view, so the click listener set on it
         * covers the whole row.
         */
        public RecentCoinViewHolder(j_2 binding) {
            super((LinearLayout) binding.e_4);
            this.binding = binding;
            ((LinearLayout) binding.e_4).setOnClickListener(new ClickHandler(RecentCoinAdapter.this, this, 4));
        }
    }

    public RecentCoinAdapter(RecentCoinActionListener setOnRecentCoinActionListener) {
        Intrinsics.checkNotNullParameter(setOnRecentCoinActionListener, "setOnRecentCoinActionListener");
        super(new SpendDiffCallback(2));
        this.listener = setOnRecentCoinActionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentCoinViewHolder holder = (RecentCoinViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item sets null text, which leaves the row blank instead of failing.
        RecentCoin recentCoin = (RecentCoin) getItem(position);
        ((TextView) holder.binding.f).setText(recentCoin != null ? recentCoin.getSymbol() : null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_coin_popular, parent, false);
        int viewId = R.id.txtAbbreviation;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
        // The layout must contain txtAbbreviation. Without it, creation fails with the missing
        // id's resource name, not a generic cast error.
        if (textView != null) {
            return new RecentCoinViewHolder(new j_2((LinearLayout) inflate, textView, 2));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
