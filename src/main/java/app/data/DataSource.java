/*
 * A suspend-style fetch: the request supplies session data, and the session result is tied to the
 * continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

import session.SessionData;
import session.SessionResult;

public interface DataSource {

    public interface Request {
        SessionData getSource();
    }
    Object fetch(Request request, Continuation<? super SessionResult> continuation);
}
