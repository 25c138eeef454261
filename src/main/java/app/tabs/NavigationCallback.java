/*
 * Single no-argument callback for reporting that a navigation happened.
 */
package app.tabs;

public interface NavigationCallback {
    void onNavigated();
}
