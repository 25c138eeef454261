/*
 * Single callback that receives a selected staking earnings item.
 */
package app.staking.ui;

import com.app.syrolia.staking.StakeEarnsItem;

public interface StakeEarnsListener {
    void onEarnsItemSelected(StakeEarnsItem item);
}
