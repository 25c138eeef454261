package com.app.syrolia.staking;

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
        server.stop();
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
