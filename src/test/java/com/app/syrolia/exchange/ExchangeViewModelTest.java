package com.app.syrolia.exchange;

import static org.junit.Assert.assertEquals;

import app.di.ApiConfig;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** Job 42: the convert coin picker puts the chosen coin on the picked side, and never the same coin on both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ExchangeViewModelTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pickingTheTargetCoinAsSourceSwapsTheSides() {
        ExchangeViewModel vm = StakeTestSupport.viewModel(ExchangeViewModel.class);
        Coin btc = new Coin("BTC", "Bitcoin", null, null, false);
        Coin usdt = new Coin("USDT", "Tether", null, null, false);
        vm.fromCoin.setValue(btc);
        vm.toCoin.setValue(usdt);

        vm.swapMode.setValue(1);
        vm.selectedCoin = usdt;
        vm.swapCoins();
        assertEquals("USDT", vm.getFromSymbol());
        assertEquals("BTC", vm.getToSymbol());

        vm.swapMode.setValue(2);
        vm.selectedCoin = new Coin("eth", "Ethereum", null, null, false);
        vm.swapCoins();
        assertEquals("USDT", vm.getFromSymbol());
        assertEquals("ETH", vm.getToSymbol());
    }
}
