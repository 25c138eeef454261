package app.syrolia.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback of several list adapters; kind tells which list it serves: 0 news, 1 slides,
 * 2 exchanges, 3 trades, 4 withdrawals, 5 zone coins. Every one of those items is a data class, so
 * an item is the same, with the same contents, when it equals the other.
 */
public final class ItemDiffCallback2 extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemDiffCallback2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
