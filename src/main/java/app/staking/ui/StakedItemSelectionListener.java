/*
 * One-method callback that receives the selected StakedItem.
 */
package app.staking.ui;

import com.app.syrolia.staking.StakedItem;

public interface StakedItemSelectionListener {
    void onStakedItemSelected(StakedItem stakedItem);
}
