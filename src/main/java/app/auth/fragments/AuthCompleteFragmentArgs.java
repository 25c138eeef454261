/*
 * Holds an optional message for a navigation destination; unlike the phone argument, an absent or
 * null message is accepted and kept as null. Equality, hash and text form all depend on that one
 * nullable field.
 */
package app.auth.fragments;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import app.syrolia.ui.BundleUtils;

public final class AuthCompleteFragmentArgs
implements NavArgs {
  public final String message;

  /**
   * The no-argument form leaves message null, the same as an absent bundle key.
   */
  public AuthCompleteFragmentArgs() {
    this.message = null;
  }

  public AuthCompleteFragmentArgs(String string) {
    this.message = string;
  }

  public static final AuthCompleteFragmentArgs fromBundle(Bundle bundle) {
    // An absent key yields null, and a key mapped to null also yields null.
    String string = BundleUtils.hasKey(bundle, "bundle", AuthCompleteFragmentArgs.class, "message") ? bundle.getString("message") : null;
    return new AuthCompleteFragmentArgs(string);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof AuthCompleteFragmentArgs)) {
      return false;
    }
    AuthCompleteFragmentArgs other = (AuthCompleteFragmentArgs)object;
    if (!Intrinsics.areEqual(this.message, other.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String string = this.message;
    // A null message hashes to 0, so it matches the no-argument instance's hash.
    int n = string == null ? 0 : string.hashCode();
    return n;
  }

  @Override
  public final String toString() {
    return new StringBuilder("AuthCompleteFragmentArgs(message=").append(this.message).append(')').toString();
  }
}
