package app.belvenor;

import androidx.recyclerview.widget.DiffUtil;

import com.app.syrolia.deposite.wizard.Wizard;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback of the deposit wizard's steps (kind 3: Wizard rows). A step is the same row
 * when its title matches (id may be null); its contents are the same when the whole Wizard (a data
 * class) is equal.
 */
public final class WizardDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public WizardDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((Wizard) oldItem).getTitle(), ((Wizard) newItem).getTitle());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
