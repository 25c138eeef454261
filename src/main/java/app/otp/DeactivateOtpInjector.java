/*
 * Single no-argument inject callback, called when the deactivate-OTP fragment first attaches.
 */
package app.otp;

public interface DeactivateOtpInjector {
    void inject();
}
