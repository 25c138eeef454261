package app.otp;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (QrOtpInjector).
 */
public interface SellPriceGreaterAction extends app.otp.QrOtpInjector {
}
