/*
 * Forwards each page selected in a ViewPager2 to the StakeHistoryFragment's view model as the
 * selected tab, passing the page position unchanged.
 */
package app.staking.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class HistoryPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final StakeHistoryFragment owner;

    public HistoryPageChangeListener(StakeHistoryFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        StakeHistoryFragment.getStakeHistoryViewModel(owner).setSelectedTab(position);
    }
}
