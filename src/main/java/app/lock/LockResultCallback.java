package app.lock;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Result of the lock screen (LockActivity). A plain RESULT_OK is an unlock: onUnlock gets the PIN
 * entered (empty after a fingerprint unlock). A RESULT_OK that carries DIALOG_TYPE is a failure
 * limit, which runs onLimit. Any other result is ignored.
 */
public final class LockResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Function1 onUnlock;
    public final Function0 onLimit;

    public LockResultCallback(Function1 onUnlock, Function0 onLimit) {
        this.onUnlock = onUnlock;
        this.onLimit = onLimit;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data != null && data.hasExtra("DIALOG_TYPE")) {
            onLimit.invoke();
            return;
        }
        String pin = data != null ? data.getStringExtra("PIN") : null;
        onUnlock.invoke(pin != null ? pin : "");
    }
}
