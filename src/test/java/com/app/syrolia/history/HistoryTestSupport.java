package com.app.syrolia.history;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import com.app.syrolia.util.G;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

/** A history view model as the app's Hilt graph builds it, with the navigation arguments it reads. */
public final class HistoryTestSupport {
    private HistoryTestSupport() { }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T viewModel(Class<T> cls, Map<String, Object> args) {
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        AppComponentImpl.ViewModelCImpl vms = (AppComponentImpl.ViewModelCImpl)
                new AppComponentImpl.ViewModelCBuilder(graph, null).savedStateHandle(new SavedStateHandle(args)).build();
        return (T) vms.getHiltViewModelMap().get(cls).get();
    }

    /** Saves the token as the app's session, as a login does. */
    public static void saveToken(String token) throws InterruptedException {
        AppComponentImpl graph = (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
        PrefDataStore prefs = graph.sessionRepositoryProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.TOKEN, token, c));
    }
}
