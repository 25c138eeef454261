/*
 * Single no-argument inject callback, called when the activate-OTP fragment first attaches.
 */
package app.otp;

public interface ActivateOtpInjector {
    void inject();
}
