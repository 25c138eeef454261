package core

import androidx.appcompat.widget.SwitchCompat
import app.di.ViewUtils
import com.app.syrolia.fingerprint.SecurityFragment

/**
 * The fingerprint switch's prompt failed or was cancelled: the message is shown and the switch
 * goes back to the stored setting.
 */
class BiometricErrorCallback(private val fragment: SecurityFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        ViewUtils.showToast(fragment, message)
        val switch = fragment.binding?.swFingerPrint as SwitchCompat? ?: return
        switch.isChecked = fragment.viewModel.fingerprintState.value == true
    }
}
