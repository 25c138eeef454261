package app.syrolia.ui

import androidx.activity.result.ActivityResultCallback

/**
 * Result of MainActivity's notification-permission request: the app asks once and goes on either
 * way, so the answer needs no handling.
 */
object MainActivityResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
    }
}
