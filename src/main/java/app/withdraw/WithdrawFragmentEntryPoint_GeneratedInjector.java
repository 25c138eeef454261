package app.withdraw;

/**
 * Injector the Hilt base casts its generated component to; inject runs once, on the first attach.
 */
public interface WithdrawFragmentEntryPoint_GeneratedInjector {
    void inject();
}
