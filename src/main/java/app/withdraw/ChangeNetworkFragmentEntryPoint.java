package app.withdraw;

/**
 * Component entry point that injects {@link com.app.syrolia.withdraw.ChangeNetworkFragment}.
 */
public interface ChangeNetworkFragmentEntryPoint {
  /**
   * Called at most once per fragment instance, from the base class's onAttach under its injected
   * flag.
   */
  void inject();
}
