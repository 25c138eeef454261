/*
 * Coroutine body for a theme change. It sets the global G.isDarkTheme flag and saves "dark" or
 * "light" under the "theme" key in the view model's repository. invoke and create each build a
 * fresh instance around the given completion, and invoke runs its body at once. The body has no
 * suspension points, so it finishes in a single call.
 */
package app.syrolia.ui;

import kotlinx.coroutines.BuildersKt;
import com.app.syrolia.HomeViewModel;
import com.app.syrolia.util.G;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        c = "com.app.syrolia.HomeViewModel$updateTheme$1",
        f = "HomeViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UpdateThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final boolean isDark;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A new instance bound to the caller's completion runs the body directly and returns Unit.
        UpdateThemeCoroutine coroutine = new UpdateThemeCoroutine(this.isDark, this.viewModel, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Stores the selected theme and persists it as "dark" or "light"
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state changes.
        kotlin.ResultKt.throwOnFailure(result);
        G.isDarkTheme = this.isDark;
        HomeViewModel model;
        String theme;
        if (this.isDark) {
            model = this.viewModel;
            theme = "dark";
        } else {
            model = this.viewModel;
            theme = "light";
        }

        model.repository.putString("theme", theme);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateThemeCoroutine(this.isDark, this.viewModel, (Continuation) completion);
    }

    public UpdateThemeCoroutine(boolean isDark, HomeViewModel viewModel, Continuation<? super UpdateThemeCoroutine> completion) {
        // The 2 is the lambda's arity, matching the two-argument invoke.
        super(2, (Continuation) completion);
        this.isDark = isDark;
        this.viewModel = viewModel;
    }
}
