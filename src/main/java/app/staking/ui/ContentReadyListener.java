/*
 * No-argument callback; BottomSheetBaseFragment casts its Hilt component to it.
 */
package app.staking.ui;

public interface ContentReadyListener {
    void onContentReady();
}
