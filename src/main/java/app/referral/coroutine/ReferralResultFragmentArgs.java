/*
 * Typed navigation argument for the referral result screen. It holds the invite code that
 * AddInviteCodeAction puts in its Bundle under "code".
 */
package app.referral.coroutine;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.syrolia.ui.BundleUtils;

public final class ReferralResultFragmentArgs implements NavArgs {
    public final String code;

    public ReferralResultFragmentArgs(String str) {
        this.code = str;
    }

    /**
     * An absent key and a present key with a null value each throw IllegalArgumentException.
     * Instances built here therefore always hold a non-null code.
     */
    public static final ReferralResultFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.hasKey(bundle, "bundle", ReferralResultFragmentArgs.class, "code")) {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("code");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
        }
        return new ReferralResultFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralResultFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((ReferralResultFragmentArgs) obj).code);
    }

    @Override
    public final int hashCode() {
        // Expects code to be non-null; an instance built directly with null throws
        // NullPointerException here.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return "ReferralResultFragmentArgs(code=" + this.code + ')';
    }
}
