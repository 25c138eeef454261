/*
 * Navigation directions for the wallet-to-balance action, carrying one BalanceItem in the argument
 * bundle under the key "balance". getArguments picks Parcelable or Serializable by testing the
 * BalanceItem class itself, not the instance, so every call takes the same branch.
 */
package app.wallet.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.R;
import com.app.syrolia.wallet.BalanceItem;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class ActionWalletToBalance implements NavDirections {
  public final BalanceItem balance;

  public final int actionId;

  public ActionWalletToBalance(@NonNull final BalanceItem balance) {
    this.balance = balance;
    // The action id is read from the generated navigation resources once, at construction.
    this.actionId = R.id.action_wallet_to_balance;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // If BalanceItem implements neither interface, every call throws UnsupportedOperationException
    // instead of returning a bundle.
    if (Parcelable.class.isAssignableFrom(BalanceItem.class)) {
      result.putParcelable("balance", (Parcelable) this.balance);
    } else if (Serializable.class.isAssignableFrom(BalanceItem.class)) {
      result.putSerializable("balance", (Serializable) (Object) this.balance);
    } else {
      throw new UnsupportedOperationException(BalanceItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return result;
  }

  @Override
  public int getActionId() {
    return this.actionId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    ActionWalletToBalance that = (ActionWalletToBalance) object;
    // Two directions are equal exactly when their balance items are equal; actionId is not
    // compared because every instance gets the same resource id.
    if (balance != null ? !balance.equals(that.balance) : that.balance != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return balance.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    return "ActionWalletToBalance(balance=" + balance + ')';
  }
}
