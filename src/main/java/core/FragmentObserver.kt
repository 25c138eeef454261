package core

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import app.di.ViewUtils
import com.app.syrolia.fingerprint.SecurityFragment

/**
 * SecurityFragment's observers: kind 0 puts the stored fingerprint setting on its switch, kind 1
 * shows the error text of a failed single sign-on change (and puts the switch back).
 */
class FragmentObserver(private val fragment: SecurityFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> (binding.swFingerPrint as SwitchCompat).isChecked = value == true
            else -> if (value != null) {
                ViewUtils.showToast(fragment, value as String)
                (binding.swSSO as SwitchCompat).isChecked = !(binding.swSSO as SwitchCompat).isChecked
            }
        }
    }
}
