package app.belvenor;

import androidx.recyclerview.widget.DiffUtil;

import com.app.syrolia.ticket.Ticket;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback of the ticket list (kind 10: Ticket rows). A row stands for the same ticket when
 * the ids match; its contents are the same when the whole Ticket (a data class) is equal.
 */
public final class DiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof Ticket && newItem instanceof Ticket) {
            return Intrinsics.areEqual(((Ticket) oldItem).getId(), ((Ticket) newItem).getId());
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
