package app.ui.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Java-side helpers for a fragment's navigation and a view model's coroutine scope.
 */
public final class LifecycleExtensions {
    private LifecycleExtensions() {
    }

    /** The NavController of the navigation host around the fragment. */
    public static NavController findNavController(Fragment fragment) {
        return FragmentKt.findNavController(fragment);
    }

    /** The view model's scope, cancelled when the view model is cleared. */
    public static CoroutineScope getViewModelCoroutineScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
