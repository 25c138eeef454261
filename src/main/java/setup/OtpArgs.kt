package setup

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the manual set-up step (ManualOtpFragment): the authenticator secret chosen on the
 * method screen.
 */
data class OtpArgs(val secretKey: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("secretKey", secretKey) }

    companion object {
        /** Called by navArgs(); the key is required and may not be null. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpArgs {
            bundle.classLoader = OtpArgs::class.java.classLoader
            require(bundle.containsKey("secretKey")) { "Required argument \"secretKey\" is missing and does not have an android:defaultValue" }
            val secretKey = requireNotNull(bundle.getString("secretKey")) { "Argument \"secretKey\" is marked as non-null but was passed a null value." }
            return OtpArgs(secretKey)
        }
    }
}
