/*
 * Coroutine body run after a code scan: it takes the scanned text, stores it in the previous
 * back-stack entry's SavedStateHandle under the key from the scanner's navigation arguments, then
 * pops the scanner screen. create and invoke each build a fresh instance holding the same fragment
 * and payload.
 */
package app.syrolia.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import com.google.zxing.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.app.syrolia.ScannerFragment;

/**
 * Metadata read by Kotlin coroutine debugging to name the source of this body.
 */
@DebugMetadata(c = "com.app.syrolia.ScannerFragment$initCodeScanner$1$1$1", f = "ScannerFragment.kt", l = {}, m = "invokeSuspend")
public final class ScannerCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerFragment $fragment;
    public final Result $payload;

    public ScannerCodeCoroutine(ScannerFragment scannerFragment, Result payload, Continuation<? super ScannerCodeCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.$fragment = scannerFragment;
        this.$payload = payload;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScannerCodeCoroutine(this.$fragment, this.$payload, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ScannerCodeCoroutine scannerCodeCoroutine = new ScannerCodeCoroutine(this.$fragment, this.$payload, continuation);
        Unit unit = Unit.INSTANCE;
        scannerCodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any navigation happens.
        ResultKt.throwOnFailure(obj);
        ScannerFragment scannerFragment = this.$fragment;
        String text = this.$payload.getText();
        String resultKey = ((ScannerFragmentArgs) scannerFragment.args.getValue()).key;
        // hand the scanned text back to the previous screen, then leave
        NavBackStackEntry previousEntry = NavHostFragment.findNavController(scannerFragment).getPreviousBackStackEntry();
        // With no previous entry the text is dropped, yet the scanner still pops below.
        if (previousEntry != null) {
            SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                savedStateHandle.set(resultKey, text);
            }
        }
        // Pops whether or not the text was stored.
        NavHostFragment.findNavController(this.$fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
