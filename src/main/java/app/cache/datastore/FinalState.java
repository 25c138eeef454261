/*
 * Terminal store state that carries the exception which ended the store.
 */
package app.cache.datastore;

public final class FinalState<T> extends DataState<T> {
    public final Throwable exception;

    public FinalState(Throwable finalException) {
        super();
        this.exception = finalException;
    }
}
