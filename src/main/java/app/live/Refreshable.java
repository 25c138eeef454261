/*
 * Declares one no-argument refresh() callback with no return value.
 */
package app.live;

public interface Refreshable {
    void refresh();
}
