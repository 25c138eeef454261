/*
 * Suspension frame for SingleProcessDataStore.handleUpdate. Its fields keep the function's locals
 * across suspensions, and invokeSuspend resumes the call by passing this frame back in.
 */
package app.cache.datastore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore", f = "SingleProcessDataStore.kt", l = {276, 281, 284}, m = "handleUpdate")
public final class HandleUpdateContinuation extends ContinuationImpl {
    public SingleProcessDataStore store;
    public hg.q_2 mutex;
    public Object updateValue;
    public int labelState;
    public Object updateResult;

    public final SingleProcessDataStore<Object> owner;

    public HandleUpdateContinuation(SingleProcessDataStore<Object> singleProcessDataStore, Continuation<? super HandleUpdateContinuation> $completion) {
        super((Continuation) $completion);
        this.owner = singleProcessDataStore;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.updateResult = $result;
        // Setting the label's sign bit tells handleUpdate this is a resumption rather than a fresh
        // call, which is why the message argument can be null.
        this.labelState |= Integer.MIN_VALUE;
        return SingleProcessDataStore.handleUpdate(this.owner, null, this);
    }
}
