package app.common;

import androidx.recyclerview.widget.DiffUtil;

import com.app.syrolia.club.ClubGain;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback of the club gain cards (kind 8: ClubGain rows, ClubGainAdapter). A card stands
 * for the same gain when the ids match; its contents are the same when the whole ClubGain (a data
 * class) is equal.
 */
public final class ClubGainDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ClubGainDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof ClubGain && newItem instanceof ClubGain) {
            return Intrinsics.areEqual(((ClubGain) oldItem).getId(), ((ClubGain) newItem).getId());
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
