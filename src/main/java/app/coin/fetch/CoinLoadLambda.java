package app.coin.fetch;

import com.app.syrolia.coin.CoinViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body CoinDashboardFragment launches for one coin list: it runs {@link #load} once
 * (the loader of that list) and completes with Unit.
 */
public abstract class CoinLoadLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoinViewModel viewModel;
    private int label;

    protected CoinLoadLambda(CoinViewModel viewModel, Continuation<?> completion) {
        super(2, (Continuation<Object>) (Continuation) completion);
        this.viewModel = viewModel;
    }

    /** Runs the list's loader; returns COROUTINE_SUSPENDED when it suspends. */
    protected abstract Object load(Continuation<? super Unit> continuation);

    /** A fresh body of the same kind for another launch. */
    protected abstract CoinLoadLambda copy(Continuation<?> completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) copy(completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CoinLoadLambda) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (load((Continuation<? super Unit>) (Continuation) this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
