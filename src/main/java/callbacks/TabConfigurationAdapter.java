package callbacks;

import androidx.fragment.app.Fragment;

import com.app.syrolia.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles the tabs of a pager joined by TabLayoutMediator; kind tells which screen's tabs. Kind 8:
 * the live prices screen (favorites, markets, global coins, zones). Kind 5: the bank accounts
 * screen (IBANs, cards).
 */
public final class TabConfigurationAdapter implements TabLayoutMediator.TabConfigurationStrategy {
    public final Fragment fragment;
    public final int kind;

    public TabConfigurationAdapter(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 5) {
            // Kind 5: the bank accounts screen; page 0 lists IBANs, page 1 cards (BankFragment).
            tab.setText(fragment.getString(position == 0 ? R.string.bank_tab_sheba : R.string.bank_tab_card));
        } else if (kind == 8) {
            int[] titles = {R.string.live_favorites, R.string.live_markets, R.string.live_global, R.string.live_zones};
            // Positions past the four pages keep no title.
            if (position >= 0 && position < titles.length) {
                tab.setText(fragment.getString(titles[position]));
            }
        }
    }
}
