package tabs;

import app.di.ViewUtils;

import com.google.android.material.tabs.TabLayout;

/**
 * Closes the keyboard when another tab is chosen, so a search typed on one page does not cover the
 * next one.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewUtils.hideKeyboard(tab.view);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
