/*
 * Walks the advanced KYC path. A verified mobile and the drawer's router lead through the identity
 * form to the basic-complete page, and from there to the image step. The gallery is faked: a
 * content Uri is given a byte stream on Robolectric's shadow ContentResolver, and the picker's
 * answer is sent through the activity's result registry. The preview then uploads the photo. The
 * test checks that the stub received exactly those bytes and that the profile's KYC state became
 * ADVANCED.
 */
package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.app.syrolia.staking.StakeTestSupport.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.Screens;
import com.app.syrolia.live.LivePriceFragmentTest;
import com.app.syrolia.register.AccountTestSupport;
import com.app.syrolia.staking.StakeServerRule;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** After basic KYC, reached from the drawer, the user picks a photo from the gallery, sends it from the preview and sees the complete screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUploadFragmentTest {
    @Rule
    public final StakeServerRule stub = new StakeServerRule("photo@example.com", null);

    @Test
    public void thePickedPhotoIsUploadedAndTheCompleteScreenShows() throws Exception {
        // the basic KYC from the drawer: router, identity form, complete page
        AccountTestSupport.verifyMobile(stub);
        // The mobile is verified first, so the router's start button leads to the identity form.
        MainActivity main = AccountTestSupport.start();
        AuthStartFragment router = (AuthStartFragment) AccountTestSupport.drawer(main, R.id.auth);
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = host.getNavController();
        router.binding.firstView.performClick();
        ShadowLooper.idleMainLooper();
        // Sending the form gets an answer from the server, so the basic-complete page is waited
        // for rather than expected at once.
        AccountTestSupport.submitIdentityForm(AccountTestSupport.identityForm(main));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.basicAuthCompleteFragment);
        ShadowLooper.idleMainLooper();
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.continueKYC).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.authImageFragment, nav.getCurrentDestination().getId());

        // the gallery answers with a content address whose stream is the photo
        byte[] photo = {(byte) 0xff, (byte) 0xd8, 'k', 'y', 'c', (byte) 0xff, (byte) 0xd9};
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // Whatever opens this Uri through the resolver reads the photo bytes.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        // Drains every result request started so far, so the next one read is the picker's.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // drops what the start itself opened (the first start's PIN pad)
        }
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.btnPickImage).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Sends RESULT_OK with the Uri under the picker's own request code, so the launcher that
        // started the picker receives it as the gallery's answer.
        main.getActivityResultRegistry().dispatchResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.imageUploadFragment, nav.getCurrentDestination().getId());

        // The preview is found by its class among the host's child fragments.
        ImageUploadFragment preview = LivePriceFragmentTest.find(host.getChildFragmentManager().getFragments(), ImageUploadFragment.class);
        assertNotNull(preview);
        preview.binding.button.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.authCompleteFragment);
        assertEquals(R.id.authCompleteFragment, nav.getCurrentDestination().getId());
        // The bytes are compared through Arrays.toString, so a mismatch shows both byte lists.
        assertEquals(Arrays.toString(photo), Arrays.toString(stub.server.lastUpload()));
        // Reads the profile back from the server to confirm the upload moved the KYC state to
        // ADVANCED.
        assertTrue(StakeTestSupport.post(stub.server, "v2/users/profile/profile", stub.token).toString().contains("\"KYCState\":\"ADVANCED\""));
        Screens.save(main, "kyc-photo-uploaded");
    }
}
