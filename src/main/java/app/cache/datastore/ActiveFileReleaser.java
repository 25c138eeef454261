/*
 * Runs when a store's work ends, with the failure cause or null. A non-null cause first moves the
 * store into a terminal FinalState. The store's absolute file path is then removed from the shared
 * active-file set while holding the shared lock, so a new store can claim the same file.
 * FileLockClaimer adds the path this removes.
 */
package app.cache.datastore;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActiveFileReleaser extends Lambda implements Function1<Throwable, Unit> {

    public ActiveFileReleaser(SingleProcessDataStore<Object> singleProcessDataStore) {
        super(1);
        this.store = singleProcessDataStore;
    }

    public final SingleProcessDataStore<Object> store;

    @Override
    public final Unit invoke(Throwable th) {
        if (th != null) {
            this.store.state.setValue(new FinalState<>(th));
        }
        SingleProcessDataStore.Companion companion = SingleProcessDataStore.Companion;
        Object object = SingleProcessDataStore.lock;
        SingleProcessDataStore<Object> singleProcessDataStore = this.store;
        synchronized (object) {
            Set set = SingleProcessDataStore.activeFiles;
            String absolutePath = singleProcessDataStore.getFile().getAbsolutePath();
            set.remove(absolutePath);
        }
        return Unit.INSTANCE;
    }
}
