/*
 * Carries six string navigation arguments (secretKey, address, amount, coin, network and tag) and
 * restores them from a Bundle. fromBundle reads the keys in a fixed order and throws
 * IllegalArgumentException at the first one that is missing or null, so a partly filled object is
 * never built. WithdrawSubmitObserver in this package writes a bundle with these same six keys
 * before it navigates. equals, hashCode and toString use the six fields in declaration order.
 */
package app.withdraw;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.syrolia.ui.BundleUtils;

/**
 * Args class for {@link com.app.syrolia.withdraw.WithdrawConfirmFragment}.
 */
public final class WithdrawConfirmFragmentArgs implements NavArgs {
  @NonNull
  public final String secretKey;

  @NonNull
  public final String address;

  @NonNull
  public final String amount;

  @NonNull
  public final String coin;

  @NonNull
  public final String network;

  @NonNull
  public final String tag;

  /**
   * The constructor does no null checks of its own; fromBundle is the path that enforces the
   * non-null rule.
   */
  public WithdrawConfirmFragmentArgs(@NonNull String secretKey, @NonNull String address,
      @NonNull String amount, @NonNull String coin, @NonNull String network, @NonNull String tag) {
    this.secretKey = secretKey;
    this.address = address;
    this.amount = amount;
    this.coin = coin;
    this.network = network;
    this.tag = tag;
  }

  @Override
  @SuppressWarnings("Cast")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof WithdrawConfirmFragmentArgs)) {
        return false;
    }
    WithdrawConfirmFragmentArgs that = (WithdrawConfirmFragmentArgs) object;
    // Fields are compared in declaration order, and the first mismatch returns false without
    // checking the rest.
    if (!Intrinsics.areEqual(secretKey, that.secretKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(address, that.address)) {
      return false;
    }
    if (!Intrinsics.areEqual(amount, that.amount)) {
      return false;
    }
    if (!Intrinsics.areEqual(coin, that.coin)) {
      return false;
    }
    if (!Intrinsics.areEqual(network, that.network)) {
      return false;
    }
    if (!Intrinsics.areEqual(tag, that.tag)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in as result = (result + hash) * 31, and the last one is added without
    // the multiply. With two fields of hashes 1 and 2, this gives 1*31+2 = 33; with six fields,
    // the first hash ends up multiplied by 31^5. Int overflow wraps silently, which a hash allows.
    int result = secretKey.hashCode() * 31;
    result = (result + address.hashCode()) * 31;
    result = (result + amount.hashCode()) * 31;
    result = (result + coin.hashCode()) * 31;
    result = (result + network.hashCode()) * 31;
    return tag.hashCode() + result;
  }

  @Override
  public final String toString() {
    // Prints the fields in declaration order in the form
    // WithdrawConfirmFragmentArgs(secretKey=..., ..., tag=...).
    return new StringBuilder("WithdrawConfirmFragmentArgs(secretKey=")
        .append(secretKey).append(", address=").append(address).append(", amount=").append(amount)
        .append(", coin=").append(coin).append(", network=").append(network).append(", tag=").append(tag).append(')').toString();
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static final WithdrawConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
    String secretKey;
    String address;
    String amount;
    String coin;
    String network;
    String tag;
    // Only secretKey's presence goes through BundleUtils.hasKey; the other five keys use
    // Bundle.containsKey.
    if (BundleUtils.hasKey(bundle, "bundle", WithdrawConfirmFragmentArgs.class, "secretKey")) {
      // Bundle.getString returns null both for a stored null and for a non-String value under the
      // key, so either case trips the null check below.
      secretKey = bundle.getString("secretKey");
      if (secretKey == null) {
        throw new IllegalArgumentException("Argument \"secretKey\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"secretKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("address")) {
      address = bundle.getString("address");
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("amount")) {
      amount = bundle.getString("amount");
      if (amount == null) {
        throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("coin")) {
      coin = bundle.getString("coin");
      if (coin == null) {
        throw new IllegalArgumentException("Argument \"coin\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"coin\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("network")) {
      network = bundle.getString("network");
      if (network == null) {
        throw new IllegalArgumentException("Argument \"network\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"network\" is missing and does not have an android:defaultValue");
    }
    // The keys are checked in this order, so a bundle missing several of them reports the earliest
    // missing one, not tag.
    if (bundle.containsKey("tag")) {
      tag = bundle.getString("tag");
      if (tag == null) {
        throw new IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue");
    }
    // All six values here are non-null strings that passed their checks.
    return new WithdrawConfirmFragmentArgs(secretKey, address, amount, coin, network, tag);
  }
}
