/*
 * Contract for a store that rewrites its value with a suspending transform and hands back the new
 * value.
 */
package app.cache.datastore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataTransformer<T> {
    Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> $completion);
}
