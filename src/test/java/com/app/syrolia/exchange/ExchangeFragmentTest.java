package com.app.syrolia.exchange;

import static org.junit.Assert.assertEquals;

import app.api.Resource;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.api.Status;
import com.app.syrolia.history.exchange.ExchangePreview;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Coin;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Job 41: the convert screen's preview button quotes the amount received for the typed amount, less the fee. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExchangeFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("convert@example.com", "100");

    @Test
    public void thePreviewQuotesTheAmountReceived() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.exchange_navigation);
        ShadowLooper.idleMainLooper();
        ExchangeFragment screen = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ExchangeFragment.class);
        ExchangeViewModel vm = screen.getViewModel();
        // before a coin is picked the server asks for one, and the screen says so in words
        screen.getBinding().edtFrom.setText("50");
        screen.getView().findViewById(R.id.btnPreview).performClick();
        StakeTestSupport.waitFor(() -> screen.getBinding().txtError.getText().length() > 0);
        Screens.save(activity, "exchange_from_required");
        assertEquals("ارز مبدا را انتخاب کنید.", screen.getBinding().txtError.getText().toString());
        vm.fromCoin.setValue(new Coin("USDT", "Tether", null, null, false));
        vm.toCoin.setValue(new Coin("TRX", "Tron", null, null, false));
        screen.getBinding().edtFrom.setText("50");
        screen.getView().findViewById(R.id.btnPreview).performClick();
        Resource<ExchangePreview> result = StakeTestSupport.await(vm.previewResult, r -> r.data != null);   // not the answer without coins
        assertEquals(result.message, Status.SUCCESS, result.status);

        ExchangePreview preview = result.data;
        assertEquals("USDT", preview.getPrice1().getSymbol());
        assertEquals("TRX", preview.getPrice2().getSymbol());
        BigDecimal gross = new BigDecimal("50").multiply(new BigDecimal(preview.getPrice1().getPrice()))
                .divide(new BigDecimal(preview.getPrice2().getPrice()), 12, RoundingMode.HALF_UP);
        BigDecimal net = gross.subtract(gross.multiply(new BigDecimal(String.valueOf(preview.getFee())).movePointLeft(2)));
        assertEquals(0, net.setScale(4, RoundingMode.DOWN).compareTo(new BigDecimal(preview.getAmount()).setScale(4, RoundingMode.DOWN)));
    }
}
