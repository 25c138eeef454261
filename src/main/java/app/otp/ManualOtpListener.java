/*
 * Callback that receives the Manual value chosen by the user.
 */
package app.otp;

import com.app.syrolia.otp.Manual;

public interface ManualOtpListener {
    void onManualSelected(Manual manual);
}
