/*
 * Declares a single reload operation that takes no arguments and returns nothing.
 */
package app.wallet.ui;

public interface Reloadable {
    public void reload();
}
