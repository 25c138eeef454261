/*
 * Receives a loaded staking list with its filter option, or a text message.
 */
package app.staking.ui;

import com.app.syrolia.staking.StakingInfo;

import java.util.List;

public interface StakingCallback {

    void onStakingLoaded(List<StakingInfo> stakingList, int filterOption);
    void onMessage(String msg);
}
