/*
 * Coroutine body that records whether the new-user guide should be shown. It stores the flag in
 * G.showNewUserGuide and in the HomeViewModel's repository as Y or N under displayNewUserGuid.
 * invoke runs invokeSuspend on a fresh instance straight away, so the work ends before invoke
 * returns and nothing suspends.
 */
package app.syrolia.ui;

import com.app.syrolia.HomeViewModel;
import com.app.syrolia.util.G;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.app.syrolia.HomeViewModel$updateDisplayNewUserGuid$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDisplayGuideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean display;
    public final HomeViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateDisplayGuideCoroutine coroutine = new UpdateDisplayGuideCoroutine(this.display, this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The branch below reads the global just written, so the stored string always matches it:
        // true gives Y, false gives N.
        G.showNewUserGuide = this.display;
        if (G.showNewUserGuide) {
            this.viewModel.repository.putString("displayNewUserGuid", "Y");
        } else {
            this.viewModel.repository.putString("displayNewUserGuid", "N");
        }
        return Unit.INSTANCE;
    }

    public UpdateDisplayGuideCoroutine(boolean z, HomeViewModel homeViewModel, Continuation<? super UpdateDisplayGuideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.display = z;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Hands the coroutine machinery a new instance on the supplied continuation, keeping
        // display and viewModel.
        return (Continuation<Unit>) (Continuation) new UpdateDisplayGuideCoroutine(this.display, this.viewModel, (Continuation) continuation);
    }
}
