/*
 * Shows news titles in a RecyclerView list that claims Integer.MAX_VALUE rows and maps each row
 * onto itemSize real items with a modulo, so the news pager can scroll without end. Each row
 * holder is built from item_news and gets a ClickHandler3 of kind 0, which resolves the same
 * wrapped item at click time and hands it to the OnNewsClickListener.
 */
package app.syrolia.ui;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.News;
import com.app.syrolia.R;
import com.app.syrolia.databinding.ItemNewsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NewsAdapter extends ListAdapter {
    /**
     * Count of real items that positions wrap over; it is set once rather than read from the
     * current list, so it must stay in step with the lists submitted.
     */
    public final int itemSize;
    public final OnNewsClickListener listener;

    public NewsAdapter(final int itemSize, final OnNewsClickListener listener) {
        super(new ItemDiffCallback2(0));
        this.itemSize = itemSize;
        this.listener = listener;
    }

    // The list is endless; positions wrap around the real item count.
    @Override
    public final int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        final NewsViewHolder newsViewHolder = (NewsViewHolder)viewHolder;
        Intrinsics.checkNotNullParameter((Object)newsViewHolder, "holder");
        final int itemSize = this.itemSize;
        // With itemSize 0 nothing is bound, which avoids a division by zero; with itemSize 5, row
        // 12 shows item 2.
        if (itemSize > 0) {
            final Object item = this.getItem(i % itemSize);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position % itemSize)");
            ((TextView) newsViewHolder.binding.txtTitle).setText(((News)item).getTitle());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false);
        i = R.id.txtTitle;
        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView != null) {
            return new NewsViewHolder(new ItemNewsBinding((ConstraintLayout)inflate, textView));
        }
        // The exception names the missing view by its resource name, taken from the inflated
        // layout's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ItemNewsBinding binding;

        /**
         * The click listener is attached once per holder rather than on each bind, and it reads
         * the position at click time, so a reused holder still reports its current item.
         */
        public NewsViewHolder(final ItemNewsBinding binding) {
            super((View) binding.getRoot());
            this.binding = binding;
            ((ConstraintLayout) binding.getRoot()).setOnClickListener((View.OnClickListener)new ClickHandler3(NewsAdapter.this, this, 0));
        }
    }
}
