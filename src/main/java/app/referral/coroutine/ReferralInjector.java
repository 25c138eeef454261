/*
 * The fragment's generated component is cast to this contract so ReferralFragment can be injected.
 */
package app.referral.coroutine;

public interface ReferralInjector {
    void inject();
}
