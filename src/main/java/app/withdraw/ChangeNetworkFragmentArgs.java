/*
 * Holds the two navigation arguments, a network response object and a coin string, and rebuilds
 * them from a Bundle. fromBundle checks each key in turn and throws IllegalArgumentException when
 * one is missing or mapped to null, then passes both values to the constructor. equals, hashCode
 * and toString all use the same two fields.
 */
package app.withdraw;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.app.syrolia.withdraw.AddWithdrawResponse;

import java.io.Serializable;

import util.ClassNameUtils;
import app.syrolia.ui.BundleUtils;

/**
 * Args class for {@link com.app.syrolia.withdraw.ChangeNetworkFragment}.
 */
public final class ChangeNetworkFragmentArgs implements NavArgs {
  @NonNull
  public final AddWithdrawResponse networks;

  @NonNull
  public final String coin;

  public ChangeNetworkFragmentArgs(@NonNull AddWithdrawResponse networks,
      @NonNull String coin) {
    this.networks = networks;
    this.coin = coin;
  }

  @Override
  @SuppressWarnings("Cast")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof ChangeNetworkFragmentArgs)) {
        return false;
    }
    ChangeNetworkFragmentArgs that = (ChangeNetworkFragmentArgs) object;
    if (!Intrinsics.areEqual(networks, that.networks)) {
      return false;
    }
    if (!Intrinsics.areEqual(coin, that.coin)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the fields as networks hash times 31 plus coin hash; for example, hashes 2 and 5
    // give 2*31+5 = 67. Because equals compares the same two fields, equal objects always hash
    // alike.
    int result = networks.hashCode() * 31;
    result = coin.hashCode() + result;
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ChangeNetworkFragmentArgs(networks=")
        .append(networks).append(", coin=").append(coin).append(')').toString();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static final ChangeNetworkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddWithdrawResponse networks;
    String coin;
    // Presence of networks is decided by BundleUtils.hasKey, while coin below uses
    // Bundle.containsKey directly; either way, a missing key ends in the else branch's exception.
    if (BundleUtils.hasKey(bundle, "bundle", ChangeNetworkFragmentArgs.class, "networks")) {
      // This tests class literals, so its outcome depends only on the AddWithdrawResponse type and
      // not on the bundle's content. The value is then read with the untyped get and cast, so a
      // value of another type under this key fails with ClassCastException.
      if (Parcelable.class.isAssignableFrom(AddWithdrawResponse.class) || Serializable.class.isAssignableFrom(AddWithdrawResponse.class)) {
        networks = (AddWithdrawResponse) bundle.get("networks");
      } else {
        throw new UnsupportedOperationException(ClassNameUtils.withClassName(AddWithdrawResponse.class, new StringBuilder(),
            " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A key that is present but holds null is rejected, which keeps the @NonNull contract of the
      // field.
      if (networks == null) {
        throw new IllegalArgumentException("Argument \"networks\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"networks\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("coin")) {
      coin = bundle.getString("coin");
      if (coin == null) {
        throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
    }
    // This line is reached only after both arguments pass their presence and null checks.
    return new ChangeNetworkFragmentArgs(networks, coin);
  }
}
