/*
 * One-method callback that receives the StakedItem that was clicked.
 */
package app.staking.ui;

import com.app.syrolia.staking.StakedItem;

public interface StakedItemClickListener {
    void onStakedItemClicked(StakedItem stakedItem);
}
