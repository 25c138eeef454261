/*
 * Stores a new KYC state as a coroutine body. When the string is non-empty, it is written to the
 * global G.kycState and saved in the view model's repository under the key "kYCState". create and
 * invoke each build a fresh instance with the same state and view model. invoke runs invokeSuspend
 * at once, so the work completes within the call and nothing suspends.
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

@DebugMetadata(c="com.app.syrolia.HomeViewModel$updatekYCState$1", f="HomeViewModel.kt", l={}, m="invokeSuspend")
public final class KycStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final String kycState;

    public KycStateUpdater(String kycState, HomeViewModel viewModel, Continuation<? super KycStateUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.kycState = kycState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new KycStateUpdater(kycState, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        KycStateUpdater updater = new KycStateUpdater(kycState, viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is written.
        ResultKt.throwOnFailure(obj);
        boolean isEmpty = kycState == null || kycState.length() == 0;
        // Null or empty states are ignored, so a previously saved state is kept.
        if (!isEmpty) {
            G.Companion companion = G.Companion;
            String stateValue = G.kycState = kycState;
            viewModel.repository.save("kYCState", stateValue);
        }
        return Unit.INSTANCE;
    }
}
