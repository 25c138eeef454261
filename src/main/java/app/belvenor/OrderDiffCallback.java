package app.belvenor;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback of the open orders list (kind 12: OpenOrder rows). An OpenOrder is a data
 * class, so a row is the same, with the same contents, when it equals the other.
 */
public final class OrderDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public OrderDiffCallback(int kind) {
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
