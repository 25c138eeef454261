/*
 * Exposes two Kotlin extension functions as plain static methods that Java code can call directly.
 * Each method passes its argument through unchanged and returns the library's result.
 */
package extensions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import kotlinx.coroutines.CoroutineScope;

/** The Kotlin extension functions the club screen calls from Java (lifecycle-viewmodel-ktx, navigation-fragment-ktx). */
public final class KtxExtensions {
    /**
     * Private so the class is never instantiated; it only holds static methods.
     */
    private KtxExtensions() {
    }

    /** ViewModel.viewModelScope. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // The returned scope is tied to the ViewModel and is cancelled when the ViewModel is
        // cleared.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Fragment.findNavController(). */
    public static NavController findNavController(Fragment fragment) {
        // Throws IllegalStateException when the fragment has no NavController.
        return FragmentKt.findNavController(fragment);
    }
}
