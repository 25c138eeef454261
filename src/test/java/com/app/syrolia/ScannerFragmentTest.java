/*
 * Drives MainActivity's withdraw page against a server from StakeServerRule, opens the address or
 * tag scanner, and feeds a decoded result into the scanner library's private decode callback
 * through reflection, since no camera decodes under Robolectric. scan() then checks that the
 * ScannerFragment is gone, and each test checks that the text landed in the field whose icon
 * opened it. CAMERA is granted before every test, and native graphics mode lets the XRP test save
 * screenshots. G.isGuest is set back to true after each test.
 */
package com.app.syrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.EditText;

import app.navigation3.ActionCurrencyListToWithdraw;
import app.tabs.HomeHostFragment;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.WalletTestSupport;
import com.app.syrolia.withdraw.ChangeNetworkFragment;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the withdraw page the address scanner opens; the code the scanner library decodes
 * (its decode callback, which the camera's decoder thread would call) lands in the address field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerFragmentTest {
    /**
     * A new rule instance wraps each test, made with this account email and a second argument.
     */
    @Rule
    public final StakeServerRule stub = new StakeServerRule("scanner@example.com", "25");

    @Before
    public void grantCamera() {
        // Granted on the application's shadow before any activity exists, so every permission
        // check in the test sees CAMERA as held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void restoreGuestFlag() {
        // A static field outlives the test, so it is put back in @After, which runs even after a
        // failure.
        G.isGuest = true;
    }

    @Test
    public void aScannedAddressFillsTheWithdrawAddressField() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling first lets the fragments attach before getFragments is searched.
        ShadowLooper.idleMainLooper();
        HomeHostFragment home = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), HomeHostFragment.class);
        // The home tab's NavController moves to the withdraw destination, with "USDT" carried by
        // the action.
        home.navController.navigate(new ActionCurrencyListToWithdraw("USDT"));
        ShadowLooper.idleMainLooper();
        WithdrawFragment withdraw = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), WithdrawFragment.class);
        // The QR icon opens the scanner; idling runs the transaction that shows it.
        withdraw.getView().findViewById(R.id.btnQrAddress).performClick();
        ShadowLooper.idleMainLooper();

        // A 34-character string: T followed by 33 A.
        String address = "T" + "A".repeat(33);
        scan(activity, address);
        EditText field = withdraw.getView().findViewById(R.id.edtAddress);
        assertEquals(address, field.getText().toString());
    }

    /** An XRP withdraw: the address and the tag are pasted from their icons, and the tag scanned from its own. */
    @Test
    public void theAddressAndTagArePastedAndTheTagScannedFromTheirIcons() throws Exception {
        // The XRP withdraw opens on the network chooser first; picking the XRP row and submitting
        // leads to the form.
        MainActivity activity = WalletTestSupport.openWithdraw("XRP");
        ChangeNetworkFragment networks = WalletTestSupport.shown(activity, ChangeNetworkFragment.class);
        WalletTestSupport.clickRow(networks.requireView().findViewById(R.id.rvNetwork), "XRP");
        WalletTestSupport.click(networks, R.id.btnSubmit);
        WithdrawFragment withdraw = WalletTestSupport.shown(activity, WithdrawFragment.class);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // A 31-character string: r followed by 30 B.
        String address = "r" + "B".repeat(30);
        // Each paste icon reads the primary clip when clicked, so the clip is replaced between the
        // two clicks.
        clipboard.setPrimaryClip(ClipData.newPlainText("address", address));
        WalletTestSupport.click(withdraw, R.id.btnPasteAddress);
        clipboard.setPrimaryClip(ClipData.newPlainText("tag", "12345"));
        WalletTestSupport.click(withdraw, R.id.btnPasteTag);
        EditText tag = withdraw.requireView().findViewById(R.id.edtTag);
        assertEquals(address, ((EditText) withdraw.requireView().findViewById(R.id.edtAddress)).getText().toString());
        assertEquals("12345", tag.getText().toString());
        WalletTestSupport.save(activity, withdraw, "withdraw-pasted");

        // The tag's own QR icon opens the same scanner; the check after scan() shows its result
        // goes to the tag field and not the address.
        WalletTestSupport.click(withdraw, R.id.btnQrTag);
        scan(activity, "678");
        assertEquals("678", ((EditText) withdraw.requireView().findViewById(R.id.edtTag)).getText().toString());
    }

    /** The scanner that the withdraw page opened reads text (its decode callback, as the camera's decoder thread would call it) and closes. */
    private static void scan(MainActivity activity, String text) throws Exception {
        ScannerFragment scanner = LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ScannerFragment.class);
        assertNotNull(scanner);
        // DecoratedBarcodeView wraps a BarcodeView, whose decode callback lives in its private
        // field "callback", reached here through reflection.
        BarcodeView camera = ((DecoratedBarcodeView) scanner.getView().findViewById(R.id.barcodeView)).getBarcodeView();
        Field decodeCallback = BarcodeView.class.getDeclaredField("callback");
        decodeCallback.setAccessible(true);
        ((BarcodeCallback) decodeCallback.get(camera)).barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        // Advances the looper clock 400 ms, so work the scanner posts with a delay, such as
        // closing, runs before the check.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // find returns null once no ScannerFragment is left in the activity's fragment manager.
        assertNull(LivePriceFragmentTest.find(activity.getSupportFragmentManager().getFragments(), ScannerFragment.class));
    }
}
