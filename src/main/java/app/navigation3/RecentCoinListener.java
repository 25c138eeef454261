/*
 * Callback that receives the RecentCoin chosen from a recent-coins list.
 */
package app.navigation3;

import com.app.syrolia.wallet.RecentCoin;

public interface RecentCoinListener {
    void onRecentCoinSelected(RecentCoin recentCoin);
}
