/*
 * Starts a StubServer and points ApiConfig.baseUrl at it, then takes the app's ApiService from the
 * generated component and calls getPrices twice. With no active network the call must throw
 * NoInternetException. After a connected Wi-Fi network is set, the call must return a successful
 * Price. The server is stopped in finally, so it also stops when an assertion fails.
 */
package app.syrolia.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import api.ApiService;
import app.di.ApiConfig;
import app.di.AppComponentImpl;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.Price;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubs.server.StubServer;

/** With no connected network a request fails at once with the app's own message; connected again, it goes out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = G.class)
public class NetworkInterceptorTest {
    @Test
    public void offlineTheRequestFailsBeforeItIsSent() throws Exception {
        StubServer server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        try {
            G app = (G) RuntimeEnvironment.getApplication();
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The service comes from the app's own component, so requests pass through the app's
            // real client chain.
            ApiService api = ((AppComponentImpl) app.generatedComponent()).apiServiceProvider2.get();

            // A null active NetworkInfo is how the shadowed ConnectivityManager reports that
            // nothing is connected.
            shadowOf(cm).setActiveNetworkInfo(null);
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getPrices(c));
                // fail throws an AssertionError, which is not an Exception, so the catch below
                // does not swallow it.
                fail("a request went out with no network");
            } catch (Exception e) {
                assertTrue(e instanceof NoInternetException);
            }

            // The arguments describe a connected Wi-Fi network, with the available flag set to
            // true.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            Price prices = (Price) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getPrices(c));
            assertTrue(prices.isSuccess());
        } finally {
            // Runs after both outcomes, so the server is stopped even when a request or an
            // assertion fails.
            server.stop();
        }
    }
}
