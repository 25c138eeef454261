/*
 * Checks the convert coin picker's swap logic: with BTC as source and USDT as target, picking a
 * coin in one mode swaps the sides, and in the other it replaces the target.
 */
package com.app.syrolia.exchange;

import static org.junit.Assert.assertEquals;

import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The convert coin picker puts the chosen coin on the picked side, and never the same coin on both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ExchangeViewModelTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule(null, null);

    @Test
    public void pickingTheTargetCoinAsSourceSwapsTheSides() {
        ExchangeViewModel vm = StakeTestSupport.viewModel(ExchangeViewModel.class);
        Coin btc = new Coin("BTC", "Bitcoin", null, null, false);
        Coin usdt = new Coin("USDT", "Tether", null, null, false);
        vm.fromCoin.setValue(btc);
        vm.toCoin.setValue(usdt);

        // Mode 1 with USDT, the current target, makes USDT the source and moves BTC to the target.
        vm.swapMode.setValue(1);
        vm.selectedCoin = usdt;
        vm.swapCoins();
        assertEquals("USDT", vm.getFromSymbol());
        assertEquals("BTC", vm.getToSymbol());

        vm.swapMode.setValue(2);
        // A lowercase symbol picked in mode 2 comes back upper-cased as the target, while the
        // source stays USDT.
        vm.selectedCoin = new Coin("eth", "Ethereum", null, null, false);
        vm.swapCoins();
        assertEquals("USDT", vm.getFromSymbol());
        assertEquals("ETH", vm.getToSymbol());
    }
}
