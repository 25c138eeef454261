package com.app.syrolia.staking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.di.AppComponentImpl;
import app.di.PrefDataStore;
import com.app.syrolia.util.G;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** Test plumbing: a signed-in user on the stub server, the app's own view models, waits on the main looper. */
public final class StakeTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private StakeTestSupport() { }

    private static AppComponentImpl graph() {
        return (AppComponentImpl) ((G) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** A view model as the app's Hilt graph builds it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T viewModel(Class<T> cls) {
        AppComponentImpl.ViewModelCImpl vms = (AppComponentImpl.ViewModelCImpl)
                new AppComponentImpl.ViewModelCBuilder(graph(), null).savedStateHandle(new SavedStateHandle()).build();
        return (T) vms.getHiltViewModelMap().get(cls).get();
    }

    /** POSTs a form to the server as the given token (or none); returns the envelope. */
    public static JsonObject post(StubServer server, String path, String token, String... kv) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        return send(new Request.Builder().url(server.baseUrl() + path).post(form.build()), token);
    }

    /** GETs a route as the given token (or none); returns the envelope. */
    public static JsonObject get(StubServer server, String path, String token) throws IOException {
        return send(new Request.Builder().url(server.baseUrl() + path), token);
    }

    private static JsonObject send(Request.Builder rq, String token) throws IOException {
        if (token != null) rq.header("Authorization", "Bearer " + token);
        try (Response rs = HTTP.newCall(rq.build()).execute()) {
            return JsonParser.parseString(rs.body().string()).getAsJsonObject();
        }
    }

    /** Signs a new user in (the server's Google route) and saves the token as the app does; gives it usdt USDT. */
    public static String signIn(StubServer server, String user, String usdt) throws Exception {
        String token = post(server, "v2/auth/google_token_signin", null, "idToken", user)
                .getAsJsonObject("data").get("token").getAsString();
        PrefDataStore prefs = graph().sessionRepositoryProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> prefs.save(PrefDataStore.TOKEN, token, c));
        if (usdt != null) {
            post(server, "v2/users/wallets/deposit/add", token, "currency", "USDT", "network", "TRC20", "amount", usdt);
            post(server, "v2/users/wallets/deposit/update", token, "currency", "USDT", "txid", "0xfeed");
        }
        return token;
    }

    /** Runs the main looper until the LiveData (observed meanwhile) holds a value that passes. */
    public static <T> T await(LiveData<T> live, Predicate<T> ok) throws InterruptedException {
        Observer<T> keep = v -> { };
        live.observeForever(keep);
        try {
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                ShadowLooper.idleMainLooper();
                T v = live.getValue();
                if (v != null && ok.test(v)) return v;
            }
            throw new AssertionError("no matching value: " + live.getValue());
        } finally {
            live.removeObserver(keep);
        }
    }

    /** Lets the app run for a while: the main looper, with time for the server's answers to come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Waits until the work the view model launched is done, and what it posted is delivered. */
    public static void loaded(ViewModel model) throws InterruptedException {
        Job work = JobKt.getJob(ViewModelKt.getViewModelScope(model).getCoroutineContext());
        waitFor(() -> SequencesKt.none(work.getChildren(), Job::isActive));
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (at most 10 s), then asserts it. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        if (!done.getAsBoolean()) throw new AssertionError("condition not met in 10 s");
    }
}
