package diff;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback of the trade market picker (kind 11: Depth rows). A Depth is a data class,
 * so a row is the same, with the same contents, when it equals the other.
 */
public final class DepthDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public DepthDiffCallback(int kind) {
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
