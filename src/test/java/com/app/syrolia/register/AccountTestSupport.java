package com.app.syrolia.register;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import com.app.syrolia.util.G;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.RuntimeEnvironment;

/** Test plumbing for the account tests: the token the app saved. */
public final class AccountTestSupport {
    private AccountTestSupport() { }

    /** The token in the app's DataStore ("" when none). */
    public static String savedToken() throws InterruptedException {
        PrefDataStore prefs = ((AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent()).sessionRepositoryProvider.get();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.read(PrefDataStore.TOKEN, "", c));
    }
}
