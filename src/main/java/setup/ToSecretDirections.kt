package setup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.syrolia.R

/**
 * From the manual set-up guide to the activation step, handing the secret on unchanged.
 */
data class ToSecretDirections(val secretKey: String) : NavDirections {
    override val actionId: Int = R.id.action_manualOtp_to_activateOtp

    override val arguments: Bundle
        get() = Bundle().apply { putString("secretKey", secretKey) }
}
