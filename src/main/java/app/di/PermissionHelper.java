/*
 * Runs runtime permission requests for one fragment: requestPermissions returns true at once when
 * all are granted, else starts a request under a fresh code; the fragment must forward its result
 * to onRequestPermissionsResult, which answers through the callback.
 */
package app.di;

import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {
    // Raised before every request so each request gets its own code.
    public static int permissionRequestCode = 1000;
    public final PermissionCallback callback;
    public final Fragment fragment;
    public final boolean showRationale = false;
    /**
     * Code of this helper's latest request; results carrying any other code are ignored.
     */
    private int pendingRequestCode = -1;

    public PermissionHelper(Fragment fragment, PermissionCallback permissionCallback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(permissionCallback, "onPermissionCallback");
        this.fragment = fragment;
        this.callback = permissionCallback;
    }

    /**
     * An empty array counts as granted; requireContext throws if the fragment is not attached.
     */
    public final boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this.fragment.requireContext(), permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public final boolean requestPermissions(String[] permissions) {
        if (hasPermissions(permissions)) {
            return true;
        }
        // The counter is static and shared by every helper, so the first request anywhere uses
        // 1001.
        permissionRequestCode++;
        this.pendingRequestCode = permissionRequestCode;
        this.fragment.requestPermissions(permissions, permissionRequestCode);
        return false;
    }

    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode == this.pendingRequestCode) {
            // Re-checks the live permission state rather than reading grantResults; an empty
            // permissions array, as after a cancelled request, counts as denied.
            if (permissions.length > 0 && hasPermissions(permissions)) {
                this.callback.onPermissionGranted();
            } else if (this.showRationale) {
                this.pendingRequestCode = ++permissionRequestCode;
                this.fragment.requestPermissions(permissions, this.pendingRequestCode);
            } else {
                this.callback.onPermissionDenied();
            }
        }
    }
}
