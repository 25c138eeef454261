/*
 * Carries one required BelveNor under the key "news" as navigation arguments; fromBundle checks
 * and reads a Bundle, and equality and hashing follow that value.
 */
package app.syrolia.ui;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import com.app.syrolia.belveNor.BelveNor;

import java.io.Serializable;

public final class BelveNorFragmentArgs implements NavArgs {
    /**
     * Never null when built by fromBundle; the public constructor accepts anything, and hashCode
     * then throws on null.
     */
    public final BelveNor news;

    public BelveNorFragmentArgs(BelveNor belveNor) {
        this.news = belveNor;
    }

    public static final BelveNorFragmentArgs fromBundle(Bundle bundle) {
        // When hasKey reports no "news" entry, the call throws here before any type check runs.
        if (!BundleUtils.hasKey(bundle, "bundle", BelveNorFragmentArgs.class, "news")) {
            throw new IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BelveNor.class) || Serializable.class.isAssignableFrom(BelveNor.class)) {
            BelveNor belveNor = (BelveNor) bundle.get("news");
            // A present key holding null is rejected, so the field never holds null from this
            // path.
            if (belveNor != null) {
                return new BelveNorFragmentArgs(belveNor);
            }
            throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(BelveNor.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("BelveNorFragmentArgs(news=").append(this.news).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BelveNorFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.news, ((BelveNorFragmentArgs) obj).news);
    }

    @Override
    public final int hashCode() {
        return this.news.hashCode();
    }
}
