/*
 * Opens the withdraw flow for USDT through WalletTestSupport; the network chooser comes first, and
 * picking TRC20 and submitting leads to the withdraw page. Tapping the network label opens the
 * info dialog. Its title and text must match the app's strings, and its text view must span more
 * than half the screen width. Its submit button must remove it from the fragment tree and leave
 * the withdraw page shown.
 */
package com.app.syrolia.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.app.syrolia.live.LivePriceFragmentTest.find;
import static com.app.syrolia.wallet.WalletTestSupport.click;
import static com.app.syrolia.wallet.WalletTestSupport.clickRow;
import static com.app.syrolia.wallet.WalletTestSupport.save;
import static com.app.syrolia.wallet.WalletTestSupport.shown;

import android.widget.TextView;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.app.syrolia.withdraw.ChangeNetworkFragment;
import com.app.syrolia.withdraw.WithdrawFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** On the withdraw page, "about the networks" opens the network info dialog; its button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InfoFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("info@example.com", "25");

    @Test
    public void theNetworkInfoOpensFromTheWithdrawPageAndCloses() throws Exception {
        MainActivity activity = WalletTestSupport.openWithdraw("USDT");
        // the page first asks for the network
        ChangeNetworkFragment networks = shown(activity, ChangeNetworkFragment.class);
        // The network row is chosen by its visible text, not by position, so a change in list
        // order does not break the step.
        clickRow(networks.requireView().findViewById(R.id.rvNetwork), "TRC20");
        click(networks, R.id.btnSubmit);
        WithdrawFragment withdraw = shown(activity, WithdrawFragment.class);
        save(activity, withdraw, "withdraw-page");
        click(withdraw, R.id.txtNetwork);

        // In the width check that follows, integer division halves the screen width: on a screen
        // 1080 px wide, the description must be wider than 540 px.
        InfoFragment info = shown(activity, InfoFragment.class);
        // the dialog as its window lays it out (the saved picture measures it anew): its text has room
        assertTrue(info.requireView().findViewById(R.id.txtDescription).getWidth() > info.getResources().getDisplayMetrics().widthPixels / 2);
        save(activity, info, "withdraw-info");
        assertEquals(activity.getString(R.string.withdraw_info_title), ((TextView) info.requireView().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(activity.getString(R.string.withdraw_info_text), ((TextView) info.requireView().findViewById(R.id.txtDescription)).getText().toString());

        click(info, R.id.btnSubmit);
        // find recurses through every child manager, so null means the dialog is gone from the
        // whole tree, not just from the top level.
        assertNull(find(activity.getSupportFragmentManager().getFragments(), InfoFragment.class));
        shown(activity, WithdrawFragment.class);
    }
}
