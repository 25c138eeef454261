/*
 * Completion callback that runs the wrapped onCompletion with the cause, hands the cause to the
 * message queue, then drains the queue, giving each pending message and the cause to
 * CancelMessageHandler.
 */
package app.cache.datastore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CancelHandler extends Lambda implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onCompletion;
    public final MessageActor<Object> messageChannel;

    /**
     * Holds the CancelMessageHandler singleton, cast to an Object-typed function so it accepts
     * whatever the queue yields.
     */
    public final Function2<Object, Throwable, Unit> cancelMessageHandler =
            (Function2<Object, Throwable, Unit>) (Function2) CancelMessageHandler.INSTANCE;

    public CancelHandler(Function1<Throwable, Unit> function1,
                  MessageActor<Object> channel) {
        super(1);
        onCompletion = function1;
        messageChannel = channel;
    }

    @Override
    public final Unit invoke(Throwable p1) {
        // onCompletion runs before any pending message is handed on.
        onCompletion.invoke(p1);
        messageChannel.messageQueue.i(p1);

        // Hand every message still in the queue to the cancel handler.
        while (true) {
            Object value = jg.i_2.b(messageChannel.messageQueue.o());
            if (value == null) {
                break;
            }
            cancelMessageHandler.invoke(value, p1);
        }
        return Unit.INSTANCE;
    }
}
