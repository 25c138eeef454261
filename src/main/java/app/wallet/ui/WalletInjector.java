/*
 * Hook that HiltWalletFragmentBase casts its generated component to and calls once, on first
 * attach.
 */
package app.wallet.ui;

public interface WalletInjector {

  void inject();

}
