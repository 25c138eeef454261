/*
 * Handles a tap on one staking option: records the tapped position in the shared index holder and
 * fills the view holder's detail texts from that option. Renew, type and enable each choose
 * between two displays by exact string match.
 */
package app.staking.ui;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Button;

import app.di.ViewUtils;
import com.app.syrolia.staking.StakingInfo;

public final class StakingInfoClickListener implements View.OnClickListener {
    public final int position;
    public final StakingInfoAdapter.StakingInfoViewHolder viewHolder;
    public final StakingInfo item;
    /**
     * Written in place rather than replaced, so any code holding this same IntRef sees the
     * position of the latest tap.
     */
    public final Ref.IntRef selectedChipIndex;

    public StakingInfoClickListener(Ref.IntRef selectedChipIndex, int position, StakingInfoAdapter.StakingInfoViewHolder viewHolder, StakingInfo item) {
        this.selectedChipIndex = selectedChipIndex;
        this.position = position;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef chipIndex = this.selectedChipIndex;
        int clickedPosition = this.position;
        StakingInfoAdapter.StakingInfoViewHolder holder = this.viewHolder;
        StakingInfo stakingInfo = this.item;
        Intrinsics.checkNotNullParameter(chipIndex, "$selectedChipIndex");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(stakingInfo, "$item");
        chipIndex.element = clickedPosition;
        // APY gets a percent sign and duration a trailing day label; capacity is followed by a
        // space and the coin, e.g. capacity 500 and coin ABC show 500 ABC.
        holder.binding.txtApy.setText(stakingInfo.getApy() + "%");
        holder.binding.txtDuration.setText(stakingInfo.getDuration() + " روز ");
        // Only the exact string Y counts as renewable; null or any other value shows the negative
        // label, and the same exact-match rule holds for FLEXIBLE and 1 below.
        if (Intrinsics.areEqual(stakingInfo.getRenew(), "Y")) {
            holder.binding.txtRenew.setText("دارد");
        } else {
            holder.binding.txtRenew.setText("ندارد");
        }
        if (Intrinsics.areEqual(stakingInfo.getType(), "FLEXIBLE")) {
            holder.binding.txtType.setText("منعطف");
        } else {
            holder.binding.txtType.setText("قفل شده");
        }
        holder.binding.txtCapacity.setText(stakingInfo.getCapacity() + " " + stakingInfo.getCoin());
        // An enabled option shows btnStake and hides txtDisabled, and every other value does the
        // reverse, so both views are set on every tap.
        if (Intrinsics.areEqual(stakingInfo.getEnable(), "1")) {
            ViewUtils.show((Button) holder.binding.btnStake);
            ViewUtils.hide(holder.binding.txtDisabled);
            return;
        }
        ViewUtils.hide((Button) holder.binding.btnStake);
        ViewUtils.show(holder.binding.txtDisabled);
    }
}
