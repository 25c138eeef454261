/*
 * Navigation arguments of the image-upload screen: one required, non-null path string that
 * fromBundle reads from a Bundle.
 */
package app.auth.fragments;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import app.syrolia.ui.BundleUtils;

public final class ImageUploadFragmentArgs implements NavArgs {
    public final String path;

    public ImageUploadFragmentArgs(String path) {
        this.path = path;
    }

    public static final ImageUploadFragmentArgs fromBundle(Bundle bundle) {
        // There are two separate failures: a missing "path" key, and a key present with a null
        // value. Each throws IllegalArgumentException, so any instance built here has a non-null
        // path.
        if (!BundleUtils.hasKey(bundle, "bundle", ImageUploadFragmentArgs.class, "path")) {
            throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("path");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
        }
        return new ImageUploadFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUploadFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, ((ImageUploadFragmentArgs) obj).path);
    }

    @Override
    public final int hashCode() {
        // Depends on path being non-null, which fromBundle guarantees; the constructor does not
        // check it.
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return "ImageUploadFragmentArgs(path=" + this.path + ')';
    }
}
