/*
 * Single no-argument inject callback, called when the copy-OTP fragment first attaches.
 */
package app.otp;

public interface CopyOtpInjector {
    void inject();
}
