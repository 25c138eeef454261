package stubs.server;

/** Test plumbing: 2FA on the replacement server without an authenticator app. */
public final class TwoStepForTests {
    private TwoStepForTests() { }

    /** Turns 2FA on for the user of token, as a finished activation does; returns the secret. */
    public static String turnOn(StubServer server, String token) {
        synchronized (server.store) {
            Store.User u = server.store.tokens.get(token);
            u.otpSecret = server.store.newSecret();
            u.otpOn = true;
            return u.otpSecret;
        }
    }

    /** The code an authenticator app shows now for secret. */
    public static String code(String secret) {
        return Store.totp(secret, Store.now());
    }
}
