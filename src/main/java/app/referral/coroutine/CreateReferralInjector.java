/*
 * The bottom sheet fragment's generated component is cast to this contract so the fragment can be
 * injected.
 */
package app.referral.coroutine;

public interface CreateReferralInjector {
    void inject();
}
