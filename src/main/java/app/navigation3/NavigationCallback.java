/*
 * A callback with no arguments and no result, fired through onComplete().
 */
package app.navigation3;

public interface NavigationCallback {
    void onComplete();
}
