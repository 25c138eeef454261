/*
 * Navigation directions for the wallet-to-history action, passing a tab index that the constructor
 * always sets to 0 and an item id in the argument bundle under "tabIndex" and "id".
 */
package app.wallet.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.app.syrolia.R;

import androidx.navigation.NavDirections;

public final class ActionWalletToHistory implements NavDirections {

  public final int tabIndex;
  public final String itemId;


  public ActionWalletToHistory(final String id) {
    this.tabIndex = 0;
    this.itemId = id;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putInt("tabIndex", this.tabIndex);
    // A null id is stored as a null string under "id".
    result.putString("id", this.itemId);
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_wallet_to_history;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    ActionWalletToHistory that = (ActionWalletToHistory) object;
    if (tabIndex != that.tabIndex) {
      return false;
    }
    // Two null ids count as equal.
    if (itemId != null ? !itemId.equals(that.itemId) : that.itemId != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combine; since tabIndex is always 0, the result is just the id's
    // hash, or 0 for a null id.
    int result = tabIndex * 31;
    return result + (itemId != null ? itemId.hashCode() : 0);
  }

  @NonNull
  @Override
  public String toString() {
    return "ActionWalletToHistory(tabIndex=" + tabIndex + ", id=" + itemId + ')';
  }
}
