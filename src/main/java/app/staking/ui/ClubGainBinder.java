/*
 * Callback that receives a ClubGain and a TextInputLayout to bind it to.
 */
package app.staking.ui;

import com.app.syrolia.club.ClubGain;
import com.google.android.material.textfield.TextInputLayout;

public interface ClubGainBinder {
    void bindClubGain(ClubGain gain, TextInputLayout emptyState);
}
