package com.app.syrolia.staking;

import android.app.Activity;
import android.app.Instrumentation;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.di.ApiConfig;
import com.google.firebase.FirebaseApp;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The stub server for one test, the app pointed at it and a signed-in user holding usdt USDT (null: none; a null user: nobody signed in). */
public final class StakeServerRule extends ExternalResource {
    private final String user, usdt;
    public StubServer server;
    public String token;

    public StakeServerRule(String user, String usdt) {
        this.user = user;
        this.usdt = usdt;
    }

    @Override
    protected void before() throws Throwable {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        ApiConfig.baseUrl = server.baseUrl();
        if (user != null) token = StakeTestSupport.signIn(server, user, usdt);
    }

    @Override
    protected void after() {
        endActivities();
        server.stop();
    }

    /**
     * Ends the activities the test left open, so that their requests (which read ApiConfig.baseUrl
     * anew) stop before the next test's server takes that address: an old token answered
     * invalid_token there would end the next test's session.
     */
    public static void endActivities() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        for (Activity a : monitor.getActivitiesInStage(Stage.RESUMED)) instrumentation.callActivityOnPause(a);
        for (Activity a : monitor.getActivitiesInStage(Stage.PAUSED)) instrumentation.callActivityOnStop(a);
        for (Stage stage : new Stage[] {Stage.STOPPED, Stage.CREATED}) {
            for (Activity a : monitor.getActivitiesInStage(stage)) instrumentation.callActivityOnDestroy(a);
        }
    }

    /** Verifies the user's identity straight through the server (a valid national code); the server tells of it in a notification. */
    public void verify() throws java.io.IOException {
        StakeTestSupport.post(server, "v2/users/profile/kyc", token, "first_name", "Sara", "last_name", "Amini",
                "NationalCode", "1234567891", "birthdate", "1370/01/01");
    }

    /** Subscribes the user to a plan straight through the server. */
    public void stake(String planId, String amount) throws java.io.IOException {
        StakeTestSupport.post(server, "v2/users/wallets/stake/add", token, "id", planId, "amount", amount);
    }
}
