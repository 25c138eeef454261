/*
 * Hosts DorradexChatFragment in a plain AppCompatActivity, lets its delayed start step run, and
 * checks that the WebView loaded the chat page. It then plays the page's upload request. The
 * fragment's chrome client must launch a GET_CONTENT picker for a result, and the result
 * dispatched through the activity's registry must reach the page's callback as a one-element uri
 * array. WebViewProviderParse is registered as a Robolectric shadow so that
 * FileChooserParams.parseResult can run here.
 */
package app.dorradex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The chat page loads, and a file it asks for comes back from the picker (no screen or graph of the app opens this fragment, so it is hosted directly). */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class, shadows = DorradexChatFragmentTest.WebViewProviderParse.class)
public class DorradexChatFragmentTest {

    @Test
    public void thePagesFileChooserGetsThePickedFile() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the activity and the fragment's views
        // inflate under the app's theme.
        controller.get().setTheme(R.style.Theme_SyroLia);
        AppCompatActivity activity = controller.setup().get();
        DorradexChatFragment chat = new DorradexChatFragment();
        // commitNow adds the fragment synchronously into the activity's content view, so its view
        // exists once the looper has idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chat).commitNow();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the delayed start step runs

        WebView page = chat.requireView().findViewById(R.id.webView);
        assertEquals("https://www.dorradex.com/c/WIDGET_ID", shadowOf(page).getLastLoadedUrl());

        // A one-slot array lets the lambda below store the uris, because locals captured by a
        // lambda must be effectively final.
        Uri[][] got = new Uri[1][];
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // The fragment's chrome client receives the page callback and a PageRequest whose
        // createIntent returns pick.
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> got[0] = uris, new PageRequest(pick));
        // The client must have started the picker for a result. Its request code is needed to
        // answer it below.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Answers that request with RESULT_OK and the picked uri, as the picker would. The
        // fragment's result handling then reads it through parseResult and passes it to the page
        // callback.
        activity.getActivityResultRegistry().dispatchResult(started.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        // The callback gets exactly the picked uri, once, in a one-element array.
        assertArrayEquals(new Uri[] {picked}, got[0]);
    }

    /**
     * FileChooserParams.parseResult asks the device's WebView provider, which Robolectric lacks; this reads the
     * picker's answer as the provider does: the picked uri when the picker returns OK, otherwise none.
     */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class WebViewProviderParse {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // A cancelled result, a null intent or an intent without data all end up as null here.
            Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            // No pick gives null rather than an empty array.
            return uri == null ? null : new Uri[] {uri};
        }
    }

    /** The page's upload button asking for one image. */
    private static final class PageRequest extends WebChromeClient.FileChooserParams {
        private final Intent intent;

        PageRequest(Intent intent) {
            this.intent = intent;
        }

        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        /**
         * The fragment is expected to start the intent it gets from createIntent, which is why the
         * test can match its action.
         */
        @Override public Intent createIntent() { return intent; }
    }
}
