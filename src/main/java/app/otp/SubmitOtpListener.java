/*
 * Single no-argument onSubmit callback, invoked when the submit-OTP bottom sheet first attaches.
 */
package app.otp;

public interface SubmitOtpListener {
    void onSubmit();
}
