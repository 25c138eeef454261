/*
 * Implemented by the generated component; ClubHiltFragment calls inject on the first attach.
 */
package app.club.ui;

public interface ClubInjector {
    void inject();
}
