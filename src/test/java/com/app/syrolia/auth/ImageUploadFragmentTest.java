package com.app.syrolia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ApiConfig;
import app.syrolia.ui.ActionHomeToAuthStartArgs;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.staking.StakeTestSupport;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** Job 30: after basic KYC the user picks a photo from the gallery, sends it from the preview and sees the complete screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class ImageUploadFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        StakeTestSupport.signIn(server, "photo@example.com", null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePickedPhotoIsUploadedAndTheCompleteScreenShows() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = AuthStartFragmentTest.homeHost(main.getSupportFragmentManager());
        NavController nav = host.getNavController();
        ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .navigateSafe(new ActionHomeToAuthStartArgs("BASICCOMPLETE", null));
        ShadowLooper.idleMainLooper();
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.continueKYC).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.authImageFragment, nav.getCurrentDestination().getId());

        // the gallery answers with a content address whose stream is the photo
        byte[] photo = {(byte) 0xff, (byte) 0xd8, 'k', 'y', 'c', (byte) 0xff, (byte) 0xd9};
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(photo));
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.btnPickImage).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        main.getActivityResultRegistry().dispatchResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.imageUploadFragment, nav.getCurrentDestination().getId());

        ImageUploadFragment preview = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof ImageUploadFragment) preview = (ImageUploadFragment) f;
        }
        assertNotNull(preview);
        preview.binding.button.performClick();
        for (long end = System.currentTimeMillis() + 10_000;
             nav.getCurrentDestination().getId() != R.id.authCompleteFragment && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(R.id.authCompleteFragment, nav.getCurrentDestination().getId());
        assertEquals(Arrays.toString(photo), Arrays.toString(server.lastUpload()));
    }
}
