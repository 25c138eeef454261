package app.navigation3;

/* Refreshable Interface */
public interface Refreshable {
    /**
     * Single callback with no arguments or result. Callers decide when it fires.
     */
    void refresh();
}
