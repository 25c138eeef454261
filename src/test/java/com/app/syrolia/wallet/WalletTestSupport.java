package com.app.syrolia.wallet;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponentImpl;
import com.app.syrolia.util.G;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/** Test plumbing for the wallet, deposit and withdraw tests: a view model of a screen opened with arguments. */
public final class WalletTestSupport {
    private WalletTestSupport() { }

    /** The view model as the app's Hilt graph builds it for a screen opened with these arguments (key, value, ...). */
    @SuppressWarnings("unchecked")
    public static <T> T viewModel(Class<T> cls, Object... args) {
        Map<String, Object> state = new HashMap<>();
        for (int i = 0; i < args.length; i += 2) state.put((String) args[i], args[i + 1]);
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        AppComponentImpl.ViewModelCImpl vms = (AppComponentImpl.ViewModelCImpl) new AppComponentImpl.ViewModelCBuilder(graph, null)
                .savedStateHandle(new SavedStateHandle(state)).build();
        return (T) vms.getHiltViewModelMap().get(cls).get();
    }
}
