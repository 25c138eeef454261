/*
 * Declares a single no-argument callback, onGainActionClicked, for implementers to handle.
 */
package app.staking.ui;

public interface ClubGainListener {
    void onGainActionClicked();
}
