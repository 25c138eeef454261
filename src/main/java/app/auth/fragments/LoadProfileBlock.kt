package app.auth.fragments

import com.app.syrolia.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AuthProfileFragment's first load, run in the view model's scope: the profile, which fills the
 * form through profileResult. [completion] is not used.
 */
class LoadProfileBlock(
    private val viewModel: AuthViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadProfile()
    }
}
