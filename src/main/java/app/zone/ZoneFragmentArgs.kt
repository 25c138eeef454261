/*
 * Holds the navigation arguments for the zone screen, an array of hot coins and a zone string, and
 * rebuilds them from a Bundle. fromBundle requires both keys to be present with non-null values,
 * and throws IllegalArgumentException otherwise.
 */
package app.zone

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.syrolia.coin.HotCoin

data class ZoneFragmentArgs(
    val coins: Array<HotCoin>,
    val zone: String,
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle) : ZoneFragmentArgs {
            // The class loader is set before reading, so the parcelable HotCoin entries are
            // unmarshalled with this class's loader.
            bundle.classLoader = ZoneFragmentArgs::class.java.classLoader
            val __coins : Array<HotCoin>?
            if (bundle.containsKey("coins")) {
                @Suppress("DEPRECATION")
                val parcelableArray =
                    bundle.getParcelableArray("coins") ?: throw IllegalArgumentException(
                        "Argument \"coins\" is marked as non-null but was passed a null value."
                    )
                // getParcelableArray returns Parcelable elements, and each one is cast to HotCoin,
                // so an element of any other type fails with ClassCastException.
                __coins = parcelableArray.map { it as HotCoin }.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
            }
            val __zone : String?
            if (bundle.containsKey("zone")) {
                // A key that is present but holds null is rejected the same way as a missing key.
                __zone = bundle.getString("zone")
                if (__zone == null) {
                    throw IllegalArgumentException(
                        "Argument \"zone\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"zone\" is missing and does not have an android:defaultValue")
            }
            @Suppress("UNCHECKED_CAST")
            return ZoneFragmentArgs(
                coins = __coins,
                zone = __zone,
            )
        }
    }
}
