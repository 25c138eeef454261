/*
 * Suspension frame for DataMigrationInitializer.Companion.runMigrations. It keeps the migration
 * iterator, the list and the resumed value across suspensions, and invokeSuspend re-enters
 * runMigrations with this frame.
 */
package app.cache.datastore;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.DataMigrationInitializer$Companion", f = "DataMigrationInitializer.kt", l = {42, 57}, m = "runMigrations")
public final class MigrationContinuation<T> extends ContinuationImpl {
    public Iterator migrationIterator;
    public Serializable migrationsList;
    public int labelState;
    public Object currentData;

    public final DataMigrationInitializer.Companion companion;

    public MigrationContinuation(DataMigrationInitializer.Companion companion, Continuation<? super MigrationContinuation> $completion) {
        super((Continuation) $completion);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.currentData = $result;
        // Setting the label's sign bit marks a resumption rather than a fresh call, so the other
        // two arguments can be null.
        this.labelState |= Integer.MIN_VALUE;
        return DataMigrationInitializer.Companion.runMigrations(companion, null, null, this);
    }
}
