package app.dialog;

/**
 * Entry-point marker of the fragment component; it has no members.
 */
public interface DialogPageInjector {
}
