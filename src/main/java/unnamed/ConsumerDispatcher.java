/*
 * Adapts an IOBiConsumer to a plain BiConsumer. Both arguments and the wrapped consumer are passed
 * to one of three static helpers, chosen by the kind given at construction.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOStream;

public final class ConsumerDispatcher implements BiConsumer {
    public final int kind;
    public final IOBiConsumer consumer;

    public ConsumerDispatcher(IOBiConsumer consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object first, Object second) {
        int kind = this.kind;
        IOBiConsumer consumer = this.consumer;
        // Kind 0 falls out of the switch to IOBiConsumer.a, kind 1 goes to IOStream.h0, and every
        // other value goes to IOStream.B.
        switch (kind) {
            default: {
                IOStream.B(consumer, first, second);
                return;
            }
            case 1: {
                IOStream.h0(consumer, first, second);
                return;
            }
            case 0: 
        }
        IOBiConsumer.a(consumer, first, second);
    }
}
