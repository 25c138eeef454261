/*
 * Shows recent coins in a RecyclerView list, with ListAdapter and a SpendDiffCallback deciding how
 * list updates are applied. onCreateViewHolder inflates item_coin_popular and wraps it in a
 * binding, onBindViewHolder writes each coin's symbol into the text view, and each holder's root
 * view gets a ClickHandler built with this adapter and the holder.
 */
package app.navigation3;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation3.ItemCoinPopularBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.wallet.RecentCoin;

import app.syrolia.ui.ClickHandler;
import app.syrolia.ui.SpendDiffCallback;
import util.LayoutInflaterHelper;

public final class RecentCoinAdapter extends ListAdapter {

    /**
     * Required at construction; a null listener is rejected by the Kotlin parameter check.
     */
    public final RecentCoinListener listener;

    public final class RecentCoinViewHolder extends RecyclerView.ViewHolder {

        public static final int INIT_MARKER;

        public final ItemCoinPopularBinding binding;

        static {
            INIT_MARKER = 0;
        }

        public RecentCoinViewHolder(ItemCoinPopularBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding = binding;
            ((LinearLayout) binding.rootView).setOnClickListener(new ClickHandler(RecentCoinAdapter.this, this, 4));
        }
    }

    public RecentCoinAdapter(RecentCoinListener setOnRecentCoinActionListener) {
        super(new SpendDiffCallback(2));
        Intrinsics.checkNotNullParameter(setOnRecentCoinActionListener, "setOnRecentCoinActionListener");
        this.listener = setOnRecentCoinActionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecentCoinViewHolder holder = (RecentCoinViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecentCoin recentCoin = (RecentCoin) getItem(position);
        ((TextView) holder.binding.txtAbbreviation).setText(recentCoin != null ? recentCoin.getSymbol() : null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflaterHelper.inflate(parent, "parent", R.layout.item_coin_popular, parent, false);
        int viewId = R.id.txtAbbreviation;
        // Looks the label up by id inside the inflated row; without it the holder cannot be built.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
        if (textView != null) {
            return new RecentCoinViewHolder(new ItemCoinPopularBinding((LinearLayout) inflate, textView, 2));
        }
        // The message carries the resource name of the missing id, read from the inflated view's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
