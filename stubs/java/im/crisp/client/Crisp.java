// Stand-in for the Crisp chat SDK, which no registry here serves: the three calls the app makes, with no chat service behind them.
package im.crisp.client;

import android.content.Context;

/**
 * The app configures the chat with its website id at start, gives the signed-in user's e-mail
 * once the profile loads, and resets the chat session on login. No chat window is opened from the
 * app's code, so nothing here talks to a server: the calls only keep the values they are given.
 */
public final class Crisp {
    private static String websiteId;
    private static String userEmail;

    private Crisp() {
    }

    public static void configure(Context context, String websiteId) {
        Crisp.websiteId = websiteId;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    /** Forgets the previous user's session (and e-mail), as after a new login. */
    public static void resetChatSession(Context context) {
        userEmail = null;
    }
}
