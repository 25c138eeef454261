package verification

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.syrolia.register.User

/**
 * Arguments of the code screen (CodeFragment): the user the code was sent to and why, "REGISTER"
 * for a registration, anything else for a password reset.
 */
data class CodeFragmentArgs(val type: String, val user: User) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("type", type)
        putParcelable("user", user)
    }

    companion object {
        /** Called by navArgs(); type defaults to "REGISTER", user is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeFragmentArgs {
            bundle.classLoader = CodeFragmentArgs::class.java.classLoader
            val type = if (bundle.containsKey("type")) {
                requireNotNull(bundle.getString("type")) { "Argument \"type\" is marked as non-null but was passed a null value." }
            } else {
                "REGISTER"
            }
            require(bundle.containsKey("user")) { "Required argument \"user\" is missing and does not have an android:defaultValue" }
            @Suppress("DEPRECATION")
            val user = requireNotNull(bundle.getParcelable<User>("user")) { "Argument \"user\" is marked as non-null but was passed a null value." }
            return CodeFragmentArgs(type, user)
        }
    }
}
