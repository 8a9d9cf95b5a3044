/*
 * Adapts a stored undelivered-element callback and its element into a three-argument function. On
 * invoke it passes the callback, the element and the supplied coroutine context to
 * OnUndeliveredElementKt.callUndeliveredElement, then returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class UndeliveredElementHandler implements Function3 {
    public final Function1 onUndeliveredElement;
    public final Object element;

    public UndeliveredElementHandler(Function1 function1, Object obj) {
        this.onUndeliveredElement = function1;
        this.element = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        // A non-null first argument that is not a Throwable, or third argument that is not a
        // CoroutineContext, fails its cast with ClassCastException. The second argument is
        // ignored.
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.d;
        OnUndeliveredElementKt.callUndeliveredElement(this.onUndeliveredElement, this.element, coroutineContext);
        return Unit.INSTANCE;
    }
}
