package app.withdraw;

/**
 * Component entry point that injects {@link com.app.syrolia.withdraw.WithdrawConfirmFragment}.
 */
public interface WithdrawConfirmFragmentEntryPoint {
  /**
   * Called at most once per fragment instance, guarded by the injected flag in its base class.
   */
  void inject();
}
