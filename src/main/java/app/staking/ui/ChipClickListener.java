/*
 * Click handler that passes a fixed item list and the current chip index to the adapter's
 * staking-info listener.
 */
package app.staking.ui;

import kotlin.jvm.internal.Ref;
import android.view.View;

import java.util.List;

public final class ChipClickListener
implements View.OnClickListener {
    public final StakingInfoAdapter owner;
    public final List items;
    public final Ref.IntRef selectedChipIndex;

    public ChipClickListener(StakingInfoAdapter stakingInfoAdapter, List items, Ref.IntRef selectedIndex) {
        this.owner = stakingInfoAdapter;
        this.items = items;
        this.selectedChipIndex = selectedIndex;
    }

    @Override
    public final void onClick(View view) {
        // The index is read from the shared IntRef at click time, so changes made after
        // construction are seen.
        this.owner.getSetOnStakingInfoActionListener().onStakingLoaded(this.items, this.selectedChipIndex.element);
    }
}
