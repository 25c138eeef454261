/*
 * Declares one refresh operation taking no arguments and returning nothing.
 */
package app.syrolia.ui;

public interface Refreshable {
    void refresh();
}
