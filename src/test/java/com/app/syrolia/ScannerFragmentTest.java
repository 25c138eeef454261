package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.widget.EditText;

import app.navigation3.ActionCurrencyListToWithdraw;
import app.tabs.HomeHostFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.WithdrawFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 52: from the withdraw page the address scanner opens; the code the scanner library decodes
 * (its decode callback, which the camera's decoder thread would call) lands in the address field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ScannerFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("scanner@example.com", "25");

    @Before
    public void grantCamera() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void restoreGuestFlag() {
        G.networkAvailable = true;
    }

    @Test
    public void aScannedAddressFillsTheWithdrawAddressField() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        HomeHostFragment home = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), HomeHostFragment.class);
        home.navController.navigate(new ActionCurrencyListToWithdraw("USDT"));
        ShadowLooper.idleMainLooper();
        WithdrawFragment withdraw = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), WithdrawFragment.class);
        withdraw.getView().findViewById(R.id.btnQrAddress).performClick();
        ShadowLooper.idleMainLooper();

        ScannerFragment scanner = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ScannerFragment.class);
        assertNotNull(scanner);
        BarcodeView camera = ((DecoratedBarcodeView) scanner.getView().findViewById(R.id.barcodeView)).getBarcodeView();
        Field decodeCallback = BarcodeView.class.getDeclaredField("callback");
        decodeCallback.setAccessible(true);
        String address = "T" + "A".repeat(33);
        ((BarcodeCallback) decodeCallback.get(camera)).barcodeResult(
                new BarcodeResult(new Result(address, null, null, BarcodeFormat.QR_CODE), null));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertNull(LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ScannerFragment.class));
        EditText field = withdraw.getView().findViewById(R.id.edtAddress);
        assertEquals(address, field.getText().toString());
    }
}
