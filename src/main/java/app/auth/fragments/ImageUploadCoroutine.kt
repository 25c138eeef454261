package app.auth.fragments

import com.app.syrolia.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ImageUploadFragment's send button, run in the view model's scope: uploads the photo at [path];
 * the outcome goes to verifyResult. [completion] is not used.
 */
class ImageUploadCoroutine(
    private val path: String,
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uploadImage(path)
    }
}
