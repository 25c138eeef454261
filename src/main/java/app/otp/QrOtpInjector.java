/*
 * Single no-argument inject callback, called when the QR OTP fragment first attaches.
 */
package app.otp;

public interface QrOtpInjector {
    void inject();
}
