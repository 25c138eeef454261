/*
 * Produces the store's file and claims its absolute path in the shared active-file set while
 * holding the shared lock. It throws IllegalStateException if that path is already claimed.
 * ActiveFileReleaser later removes the path when the store ends.
 */
package app.cache.datastore;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileLockClaimer extends Lambda implements Function0<File> {

    public FileLockClaimer(SingleProcessDataStore<Object> singleProcessDataStore) {
        super(0);
        this.store = singleProcessDataStore;
    }

    public final SingleProcessDataStore<Object> store;

    @Override
    public final File invoke() {
        File it = (File) this.store.produceFile.invoke();
        // z starts true and turns false only when the path is already in the set.
        boolean z = true;
        String absolutePath = it.getAbsolutePath();
        SingleProcessDataStore.Companion companion = SingleProcessDataStore.Companion;
        synchronized (SingleProcessDataStore.lock) {
            Set set = SingleProcessDataStore.activeFiles;
            if (set.contains(absolutePath)) {
                z = false;
            }
            if (!z) {
                String message = "There are multiple DataStores active for the same file: " + it + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                throw new IllegalStateException(message.toString());
            }
            // The add happens in the same locked block as the check, so code that uses the same
            // lock sees the check and the add as one step.
            set.add(absolutePath);
        }
        return it;
    }
}
