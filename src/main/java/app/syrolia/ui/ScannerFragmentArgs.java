package app.syrolia.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of ScannerFragment: key, the name the scanned text goes back under ("address" or
 * "tag"). ActionWithdrawToScanner puts it in the bundle as "type".
 */
public final class ScannerFragmentArgs implements NavArgs {
    public final String key;

    public ScannerFragmentArgs(String key) {
        this.key = key;
    }

    public static ScannerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ScannerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:nullable=\"false\" value.");
        }
        String key = bundle.getString("type");
        if (key == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        return new ScannerFragmentArgs(key);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("type", key);
        return bundle;
    }
}
