/*
 * Receives the outcome of a request made through PermissionHelper.
 */
package app.di;

public interface PermissionCallback {
    void onPermissionDenied();

    void onPermissionGranted();
}
