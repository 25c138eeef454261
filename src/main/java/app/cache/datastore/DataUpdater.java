/*
 * Contract for a store that exposes its value as a Flow and replaces that value through a
 * suspending transform.
 */
package app.cache.datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataUpdater<T> {
    Flow<T> getData();
    Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> $completion);
}
