/*
 * Rebuilds the arguments for the currency list screen from a navigation Bundle: a required
 * non-null "type" string and an optional "filter". fromBundle throws IllegalArgumentException when
 * "type" is absent or null. An absent "filter" leaves it null. equals and hashCode treat a null
 * filter as a valid value.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.history.filter.Filter;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyListFragmentArgs implements NavArgs {

    public final String type;
    public final Filter filter;
    public CurrencyListFragmentArgs(String type, Filter filter) {
        this.type = type;
        this.filter = filter;
    }

    public static final CurrencyListFragmentArgs fromBundle(Bundle bundle) {
        String type;
        Filter filter;
        // The class loader is set first so that a Parcelable Filter can be resolved when the
        // Bundle is read.
        bundle.setClassLoader(CurrencyListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
            // A key that is present but holds null fails just like a missing key. For example, a
            // Bundle built with putString("type", null) throws here.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("filter")) {
            if (Parcelable.class.isAssignableFrom(Filter.class) || Serializable.class.isAssignableFrom(Filter.class)) {
                // A "filter" key that is present but maps to null still yields a null filter. Only
                // the type check can throw here.
                filter = (Filter) bundle.get("filter");
            } else {
                throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // No default is applied, so callers must handle a null filter.
            filter = null;
        }
        return new CurrencyListFragmentArgs(type, filter);
    }

    @Override
    public final String toString() {
        return "CurrencyListFragmentArgs(type=" + type + ", filter=" + filter + ")";
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrencyListFragmentArgs)) return false;
        CurrencyListFragmentArgs other = (CurrencyListFragmentArgs) o;
        if (!Intrinsics.areEqual(type, other.type)) return false;
        if (!Intrinsics.areEqual(filter, other.filter)) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        int result = type.hashCode();
        // A null filter contributes 0. For example, a null filter hashes to 31 * type.hashCode().
        result = 31 * result + (filter == null ? 0 : filter.hashCode());
        return result;
    }

}
