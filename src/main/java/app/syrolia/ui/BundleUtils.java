/*
 * Checks a bundle for a key after setting cls's class loader for unparcelling; a null bundle
 * throws, naming argumentName.
 */
package app.syrolia.ui;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class BundleUtils {
    public static boolean hasKey(Bundle bundle, String argumentName, Class<?> cls, String key) {
        Intrinsics.checkNotNullParameter(bundle, argumentName);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }
}
