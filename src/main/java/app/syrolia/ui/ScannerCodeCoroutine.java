package app.syrolia.ui;

import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.app.syrolia.ScannerFragment;

/**
 * Runs after a code is scanned. It stores the scanned text in the previous entry's saved state
 * under the key from the fragment arguments, then leaves the scanner.
 */
@sf.e_2(c = "com.app.syrolia.ScannerFragment$initCodeScanner$1$1$1", f = "ScannerFragment.kt", l = {}, m = "invokeSuspend")
public final class ScannerCodeCoroutine extends sf.h_2 implements yf.p_2 {
    public final ScannerFragment $fragment;
    public final md.l_2 $payload;

    public ScannerCodeCoroutine(ScannerFragment scannerFragment, md.l_2 payload, Continuation<? super ScannerCodeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = scannerFragment;
        this.$payload = payload;
    }

    @Override
    public final Continuation<Unit> l(Object obj, Continuation<?> continuation) {
        // Each call returns a fresh instance bound to the given continuation. The captured
        // fragment and payload are shared.
        return (Continuation<Unit>) (Continuation) new ScannerCodeCoroutine(this.$fragment, this.$payload, (Continuation) continuation);
    }

    @Override
    public final Object N(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ScannerCodeCoroutine scannerCodeCoroutine = new ScannerCodeCoroutine(this.$fragment, this.$payload, continuation);
        Unit unit = Unit.INSTANCE;
        scannerCodeCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        ke.b_2.w(obj);
        ScannerFragment scannerFragment = this.$fragment;
        String text = this.$payload.a;
        String resultKey = ((ScannerFragmentArgs) scannerFragment.args.getValue()).key;
        // hand the scanned text back to the previous screen, then leave
        NavBackStackEntry previousEntry = ga.b_2.a(scannerFragment).k();
        // With no previous entry or state handle, the text is dropped, but the screen still
        // leaves.
        if (previousEntry != null) {
            androidx.lifecycle.p0_2 savedStateHandle = previousEntry.a();
            if (savedStateHandle != null) {
                savedStateHandle.c(resultKey, text);
            }
        }
        ga.b_2.a(this.$fragment).p();
        return Unit.INSTANCE;
    }
}
