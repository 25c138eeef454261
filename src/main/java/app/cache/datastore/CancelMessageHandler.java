/*
 * Settles a pending message when its scope is cancelled. Only Update messages are acted on, and
 * their ack receives the cancel cause; any other message type is ignored.
 */
package app.cache.datastore;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CancelMessageHandler extends Lambda implements Function2<SingleProcessDataStore.Message<Object>, Throwable, Unit> {
    public static final CancelMessageHandler INSTANCE = new CancelMessageHandler();

    public CancelMessageHandler() {
        super(2);
    }

    @Override
    public final Unit invoke(SingleProcessDataStore.Message<Object> msg, Throwable ex) {
        if (msg instanceof SingleProcessDataStore.Message.Update) {
            SingleProcessDataStore.Message.Update update = (SingleProcessDataStore.Message.Update) msg;
            // With a null cause a new CancellationException is created instead, so the ack always
            // gets a non-null exception.
            Throwable finalException = ex == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : ex;
            update.ack.x(finalException);
        }
        return Unit.INSTANCE;
    }
}
