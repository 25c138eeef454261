/*
 * Single no-argument callback, onResend, for a resend request.
 */
package app.auth.fragments;

public interface ResendListener {
    void onResend();
}
