package app.otp;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (SubmitOtpListener).
 */
public interface StopPriceGreaterAction extends app.otp.SubmitOtpListener {
}
