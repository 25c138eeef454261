package core

import androidx.appcompat.widget.SwitchCompat
import com.app.syrolia.fingerprint.SecurityFragment

/**
 * The fingerprint switch's prompt succeeded: the switch's new state (already toggled by the tap)
 * is stored as the fingerprint setting.
 */
class BiometricSuccessCallback(private val fragment: SecurityFragment) : () -> Unit {
    override fun invoke() {
        val switch = fragment.binding?.swFingerPrint as SwitchCompat? ?: return
        fragment.viewModel.setFingerprintEnabled(switch.isChecked)
    }
}
