package com.app.syrolia.deposite.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.live.LivePriceFragmentTest.find;
import static com.app.syrolia.wallet.WalletTestSupport.click;
import static com.app.syrolia.wallet.WalletTestSupport.clickRow;
import static com.app.syrolia.wallet.WalletTestSupport.save;
import static com.app.syrolia.wallet.WalletTestSupport.shown;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.deposite.CurrencyListFragment;
import com.app.syrolia.deposite.DepositStartFragment;
import com.app.syrolia.deposite.SelectNetworkFragment;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletFragment;
import com.app.syrolia.wallet.WalletTestSupport;
import com.google.android.material.button.MaterialButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.di.PrefDataStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * A new user's first coin deposit opens the guide sheet; paged through and finished, it
 * remembers the guide was seen and closes with the deposit page below it (its DISMISS result), so
 * the next pick of the coin goes straight to the networks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WizardFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("guide@example.com", null);

    @Test
    public void finishingTheGuideMarksItSeenAndCloses() throws Exception {
        WalletTestSupport.guideSeen(null);
        MainActivity activity = WalletTestSupport.openWallet();
        click(shown(activity, WalletFragment.class), R.id.btnOPenDeposits);
        RecyclerView coins = shown(activity, CurrencyListFragment.class).requireView().findViewById(R.id.rvCoins);
        clickRow(coins, "BTC");

        WizardFragment wizard = shown(activity, WizardFragment.class);
        save(activity, wizard, "deposit-guide");
        View root = wizard.requireView();
        ViewPager2 pager = root.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.imgPrev).getVisibility());
        MaterialButton finish = root.findViewById(R.id.btnFinish);
        assertReadable(finish);
        for (int page = 1; page <= 3; page++) {
            click(wizard, R.id.btnNext);
            assertEquals(page, pager.getCurrentItem());
            if (page < 3) assertReadable(finish);
        }
        save(activity, wizard, "deposit-last-page");
        assertEquals(View.GONE, root.findViewById(R.id.btnNext).getVisibility());
        // the last page's finish button is black on the primary yellow
        assertEquals(Color.BLACK, finish.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), finish.getBackgroundTintList().getDefaultColor());
        finish.performClick();
        // saved once the tap returns, before the sheet's close (which cancels the sheet's scope) runs
        PrefDataStore prefs = new PrefDataStore(RuntimeEnvironment.getApplication());
        Object seen = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.read(PrefDataStore.DEPOSIT_START_FLAG, false, c));
        assertEquals(Boolean.TRUE, seen);

        // the guide and the deposit page below it are gone: the coin list shows again
        CurrencyListFragment list = shown(activity, CurrencyListFragment.class);
        save(activity, list, "deposit-finished");
        assertNull(find(activity.getSupportFragmentManager().getFragments(), WizardFragment.class));
        assertNull(find(activity.getSupportFragmentManager().getFragments(), DepositStartFragment.class));
        clickRow(list.requireView().findViewById(R.id.rvCoins), "BTC");
        shown(activity, SelectNetworkFragment.class);
    }

    /** The finish button's word stands out from its button (4.5:1, the text drawn over the button's colour). */
    private static void assertReadable(MaterialButton button) {
        int background = button.getBackgroundTintList().getDefaultColor();
        int text = ColorUtils.compositeColors(button.getCurrentTextColor(), background);
        double contrast = ColorUtils.calculateContrast(text, background);
        assertTrue("contrast " + contrast, contrast >= 4.5);
    }
}
