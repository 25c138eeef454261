/*
 * Carries the required phone string for a navigation destination, read from a Bundle, and rejects
 * a key that is absent or mapped to null. Equality, hashing and the text form all use that one
 * field.
 */
package app.auth.fragments;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import app.syrolia.ui.BundleUtils;

public final class AuthCodeFragmentArgs
implements NavArgs {
  public final String phone;

  public AuthCodeFragmentArgs(String phone) {
    this.phone = phone;
  }

  public static final AuthCodeFragmentArgs fromBundle(Bundle bundle) {
    // A missing key fails here before any read, so callers get an IllegalArgumentException instead
    // of a null phone.
    if (!BundleUtils.hasKey(bundle, "bundle", AuthCodeFragmentArgs.class, "phone")) {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    String string = bundle.getString("phone");
    // A key present but mapped to null also fails, which keeps phone non-null for hashCode.
    if (string == null) {
      throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
    }
    return new AuthCodeFragmentArgs(string);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof AuthCodeFragmentArgs)) {
      return false;
    }
    AuthCodeFragmentArgs other = (AuthCodeFragmentArgs)object;
    if (!Intrinsics.areEqual(this.phone, other.phone)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Assumes a non-null phone, which fromBundle guarantees; a null passed to the constructor
    // would throw here.
    return this.phone.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("AuthCodeFragmentArgs(phone=").append(this.phone).append(')').toString();
  }
}
