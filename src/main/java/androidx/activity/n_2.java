package androidx.activity;

import android.content.Context;
import android.util.Log;

/**
 * Message for a biometric prompt error code.
 */
public final class n_2 {

    /**
     * A null context returns an empty string without logging.
     */
    public static String j(Context context, int errorCode) {
        if (context == null) return "";
        int message = com.app.syrolia.R.string.default_error_msg;

        switch (errorCode) {
            case 1:
                message = com.app.syrolia.R.string.fingerprint_error_hw_not_available;
                break;
            // Codes 7 and 9 share the lockout message.
            case 7:
                message = com.app.syrolia.R.string.fingerprint_error_lockout;
                break;
            case 9:
                message = com.app.syrolia.R.string.fingerprint_error_lockout;
                break;
            case 10:
                message = com.app.syrolia.R.string.fingerprint_error_user_canceled;
                break;
            case 11:
                message = com.app.syrolia.R.string.fingerprint_error_no_fingerprints;
                break;
            case 12:
                message = com.app.syrolia.R.string.fingerprint_error_hw_not_present;
                break;
            // Unknown codes are logged and fall back to the default message.
            default:
                Log.e("BiometricUtils", "Unknown error code: " + errorCode);
        }

        return context.getString(message);
    }
}
