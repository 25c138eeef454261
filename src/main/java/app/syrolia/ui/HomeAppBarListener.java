/*
 * Links the home app bar to pull-to-refresh: each offset change enables the swipe-refresh layout
 * only at offset 0 and disables it for any other offset, such as the negative values reported
 * while collapsing.
 */
package app.syrolia.ui;

import com.app.syrolia.HomeFragment;
import com.google.android.material.appbar.AppBarLayout;

public final class HomeAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment homeFragment;

    public HomeAppBarListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        HomeFragment fragment = this.homeFragment;
        int zero = HomeFragment.ZERO;
        // Pull-to-refresh only while the app bar is fully expanded
        fragment.getContentBinding().swipeRefresh.setEnabled(verticalOffset == 0);
    }
}
