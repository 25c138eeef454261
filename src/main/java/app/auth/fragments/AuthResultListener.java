/*
 * Single no-argument callback, onAuthResult, for signalling an authentication result.
 */
package app.auth.fragments;

public interface AuthResultListener {
    void onAuthResult();
}
