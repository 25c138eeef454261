/*
 * Coroutine body that records a deposit status in two places: the process-wide G.depositStatus
 * field and the HomeViewModel's repository under the key depositStatus. invoke builds a fresh copy
 * on the given continuation and runs invokeSuspend at once, so the work is done before invoke
 * returns and nothing suspends. create gives the coroutine machinery a new instance bound to a
 * continuation, with both fields carried over.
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

@DebugMetadata(c = "com.app.syrolia.HomeViewModel$updateDepositStatus$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDepositStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String depositStatus;
    public final HomeViewModel viewModel;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateDepositStatusCoroutine coroutine = new UpdateDepositStatusCoroutine(this.depositStatus, this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is Unit from invoke; a failure result would be rethrown before any
        // state changes.
        ResultKt.throwOnFailure(obj);
        String status;
        // Null and empty both become an empty string, so neither the global nor the stored value
        // is ever null; for example null gives an empty string, and abc is kept as is.
        if (this.depositStatus != null && this.depositStatus.length() != 0) {
            status = this.depositStatus;
        } else {
            status = "";
        }
        // The global is set before the repository write.
        G.depositStatus = status;
        this.viewModel.repository.putString("depositStatus", status);
        return Unit.INSTANCE;
    }

    public UpdateDepositStatusCoroutine(String str, HomeViewModel homeViewModel, Continuation<? super UpdateDepositStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.depositStatus = str;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateDepositStatusCoroutine(this.depositStatus, this.viewModel, (Continuation) continuation);
    }
}
