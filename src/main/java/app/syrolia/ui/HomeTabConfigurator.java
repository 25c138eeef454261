/*
 * Titles the home screen's five tabs by position for a TabLayoutMediator, reading four titles from
 * string resources and one from a literal.
 */
package app.syrolia.ui;

import androidx.fragment.app.Fragment;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class HomeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final HomeFragment fragment;

    public HomeTabConfigurator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment homeFragment = this.fragment;
        int zero = HomeFragment.ZERO;
        String string;
        if (position == 0) {
            string = homeFragment.getString(R.string.hot);
        } else if (position == 1) {
            string = homeFragment.getString(R.string.gainers);
        } else if (position == 2) {
            string = homeFragment.getString(R.string.losers);
        } else if (position == 3) {
            // Position 3 uses a hard-coded literal instead of a string resource, so it does not
            // change with the app's locale.
            string = "جدیدترین";
        } else if (position != 4) {
            return;
        } else {
            string = homeFragment.getString(R.string.cap);
        }
        tab.setText(string);
    }
}
