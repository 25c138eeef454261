/*
 * Wraps an androidx BiometricPrompt for one activity and turns its outcome into calls on two
 * Kotlin function callbacks. The constructor builds the prompt on the main executor with a
 * BiometricCallback that reads this helper's callbacks, activity and finishOnFail field. The
 * static authenticateOrEnroll builds the prompt text and asks BiometricManager whether the device
 * can authenticate. It then reports an error, opens the system enrollment screen, or shows the
 * prompt, so the helper must be constructed before it is called.
 */
package app.syrolia.ui;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BiometricAuthHelper {
    /**
     * Read by BiometricCallback after an error or a rejected attempt; the only constructor sets it
     * to false, so the activity is left open.
     */
    public final boolean finishOnFail;
    public BiometricPrompt.PromptInfo promptInfo;
    public final AppCompatActivity activity;
    public final Function0<Unit> successCallback;
    public final Function1<String, Unit> errorCallback;
    public BiometricPrompt prompt;

    /**
     * Both callbacks are stored without a null check and are invoked directly by BiometricCallback
     * and authenticateOrEnroll, so callers must pass non-null functions.
     */
    public BiometricAuthHelper(AppCompatActivity activity, Function1 errorCallback, Function0 successCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.finishOnFail = false;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;
        Executor executor = ContextCompat.getMainExecutor(activity);
        Intrinsics.checkNotNull(executor);
        BiometricCallback callback = new BiometricCallback(this);
        this.prompt = new BiometricPrompt(activity, executor, callback);
    }

    public static void authenticateOrEnroll(BiometricAuthHelper holder) {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle("\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a");
        builder.setDescription("\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0627\u0628\u062a\u062f\u0627 \u0627\u0646\u06af\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u062d\u0633\u06af\u0631\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f");
        builder.setNegativeButtonText("\u0628\u0633\u062a\u0646");
        // The same authenticator mask 15 is passed to the builder, the capability check and the
        // enroll intent, so all three must change together.
        builder.setAllowedAuthenticators(15);
        holder.promptInfo = builder.build();
        int canAuthenticate = BiometricManager.from(holder.activity).canAuthenticate(15);
        // 1: hardware unavailable, 12: no hardware, 0: ready to authenticate; other results are ignored
        if (canAuthenticate == 1 || canAuthenticate == 12) holder.errorCallback.invoke("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u062d\u0633\u06af\u0631 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0646\u062f\u0627\u0631\u062f");
        else if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            // Below API 30 the no-enrollment case does nothing, and neither callback runs.
            if (Build.VERSION.SDK_INT >= 30) {
                Intent enrollIntent = new Intent("android.settings.BIOMETRIC_ENROLL");
                enrollIntent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15);
                // The enrollment result returns to the activity under request code 220; nothing
                // here listens for it, so the caller has to call authenticateOrEnroll again
                // afterwards.
                holder.activity.startActivityForResult(enrollIntent, 220);
            }
        } else if (canAuthenticate == 0) {
            BiometricPrompt prompt = holder.prompt;
            if (prompt != null) {
                BiometricPrompt.PromptInfo promptInfo = holder.promptInfo;
                Intrinsics.checkNotNull(promptInfo);
                prompt.authenticate(promptInfo);
            }
        }
    }
}
