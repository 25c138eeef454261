/*
 * Kotlin suspend lambda of type (CoroutineScope) -> Unit whose body only rethrows a failed resume
 * result and returns Unit. invoke builds a fresh instance through create and runs invokeSuspend
 * with Unit, so the coroutine finishes in one step without suspending.
 */
package com.app.syrolia.trade;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body with no suspension points: it passes the resumed result to BuildersKt.w and then
 * finishes with Unit in one step.
 */
@DebugMetadata(c = "com.app.syrolia.trade.TradeViewModel$getOpenOrders$1$1$1", f = "TradeViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenOrdersSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public OpenOrdersSuspendLambda(Continuation<? super OpenOrdersSuspendLambda> continuation) {
        // Arity 2 matches Function2. The continuation passed here is the one resumed when this
        // coroutine completes.
        super(2, (Continuation<Object>) (Continuation) continuation);
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NonNull Continuation<?> continuation) {
        // Builds a new instance for each start. The scope argument obj is dropped because the body
        // never uses it.
        return (Continuation<Unit>) (Continuation) new OpenOrdersSuspendLambda((Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The cast is needed because create returns the lambda typed as a Continuation.
        return ((OpenOrdersSuspendLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        // Rethrows the exception if the coroutine was resumed with a failure, so it is not
        // swallowed.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
