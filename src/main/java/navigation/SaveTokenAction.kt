package navigation

import auth.GoogleLoginBlock
import com.app.syrolia.register.RegisterViewModel
import kotlin.coroutines.Continuation

/**
 * RegisterFragment's Google sign-in result, run in the view model's scope: signs in (or up) with
 * the account's id token, as the login screen's [GoogleLoginBlock] does; loginResult carries the
 * outcome and the saved token.
 */
class SaveTokenAction(
    viewModel: RegisterViewModel,
    idToken: String?,
    completion: Continuation<*>?,
) : GoogleLoginBlock(viewModel, idToken, completion)
