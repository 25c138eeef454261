/*
 * Holds the navigation arguments filter and type and rebuilds them from a Bundle. fromBundle
 * checks filter first, then type, and throws IllegalArgumentException when either is missing or
 * null. equals and hashCode compare both fields by value.
 */
package app.currencylist;

import android.os.Bundle;
import android.os.Parcelable;

import app.syrolia.ui.BundleUtils;

import com.app.syrolia.history.filter.Filter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CurrencyListDialogArgs implements NavArgs {
    public final Filter filter;
    public final String type;

    public CurrencyListDialogArgs(Filter filter, String str) {
        this.filter = filter;
        this.type = str;
    }

    public static final CurrencyListDialogArgs fromBundle(Bundle bundle) {
        Filter filter;
        // A missing filter key is reported before type is looked at.
        if (!BundleUtils.hasKey(bundle, "bundle", CurrencyListDialogArgs.class, "filter")) {
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Filter.class) || Serializable.class.isAssignableFrom(Filter.class)) {
            filter = (Filter) bundle.get("filter");
        } else {
            throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (filter == null) {
            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        } else {
            String string = bundle.getString("type");
            if (string != null) {
                return new CurrencyListDialogArgs(filter, string);
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyListDialogArgs)) {
            return false;
        }
        CurrencyListDialogArgs currencyListDialogArgs = (CurrencyListDialogArgs) obj;
        return Intrinsics.areEqual(this.filter, currencyListDialogArgs.filter) && Intrinsics.areEqual(this.type, currencyListDialogArgs.type);
    }

    @Override
    public int hashCode() {
        // Computed as type.hashCode() + 31 * filter.hashCode(); both fields must be non-null,
        // which fromBundle guarantees and the constructor does not check.
        return this.type.hashCode() + (this.filter.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "FilterFragmentArgs(filter=" + this.filter + ", type=" + this.type + ')';
    }
}
