package app.withdraw;

/**
 * Name the fragment component lists for the injector the Hilt base casts to (WithdrawFragmentEntryPoint_GeneratedInjector).
 */
public interface WithdrawUiListener extends app.withdraw.WithdrawFragmentEntryPoint_GeneratedInjector {
}
