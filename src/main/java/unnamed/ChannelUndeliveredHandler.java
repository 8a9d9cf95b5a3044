/*
 * A Kotlin Function3 built from an element, a BufferedChannel and a SelectInstance. When invoked,
 * it ignores the arguments it receives apart from their casts. Unless the captured element is the
 * shared Symbol from BufferedChannelKt, it passes that element, together with the channel's b
 * field and the select's own context, to OnUndeliveredElementKt.a. It always returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectInstance;

public final class ChannelUndeliveredHandler implements Function3 {
    public final BufferedChannel channel;
    public final Object element;
    public final SelectInstance select;

    public ChannelUndeliveredHandler(Object obj, BufferedChannel bufferedChannel, SelectInstance selectInstance) {
        this.element = obj;
        this.channel = bufferedChannel;
        this.select = selectInstance;
    }

    @Override
    public final Object invoke(Object obj, Object result, Object context) {
        Throwable cause = (Throwable) obj;
        // The context argument is cast but not used; the context handed on comes from the captured
        // select instead.
        CoroutineContext coroutineContext = (CoroutineContext) context;
        AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.d;
        Symbol symbol = BufferedChannelKt.l;
        Object element = this.element;
        // The comparison is by identity against the single shared Symbol object, so an element
        // equal to it by value but not the same object still goes through.
        if (element != symbol) {
            OnUndeliveredElementKt.a(this.channel.b, element, this.select.getContext());
        }
        return Unit.INSTANCE;
    }
}
