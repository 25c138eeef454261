/*
 * Throws ClassCastException for any non-null argument; a null argument returns normally.
 */
package app.ui.popup;

public final class Casts {
    public static void throwIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
