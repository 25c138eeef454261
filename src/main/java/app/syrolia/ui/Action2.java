/*
 * Declares one callback, run, that takes no arguments and returns nothing.
 */
package app.syrolia.ui;

public interface Action2 {
    void run();
}
