package app.auth.fragments

import com.app.syrolia.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * AuthProfileFragment's submit, run in the view model's scope: the identity form (name, family
 * name, national code, gender, birth date, card number); the outcome goes to changeResult.
 * [completion] is not used.
 */
class SubmitProfileBlock(
    private val viewModel: AuthViewModel,
    private val name: String?,
    private val family: String?,
    private val nationalCode: String?,
    private val gender: String?,
    private val birthDate: String?,
    private val cardNo: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitProfile(name, family, nationalCode, gender, birthDate, cardNo)
    }
}
