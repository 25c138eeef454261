/*
 * Callback contract asking the implementer to reload its data.
 */
package app.order.ui;

public interface ReloadListener {
    void reload();
}
