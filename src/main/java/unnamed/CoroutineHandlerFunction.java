/*
 * Packs three coroutine-library callbacks into one Kotlin three-argument function; the selector
 * decides how the stored target and the arguments are cast and used. Selector 0 builds a
 * ChannelUndeliveredHandler from a buffered channel, a select instance and the third argument.
 * Selector 1 passes a Throwable to a stored handler. Other selectors call a method on a
 * semaphore-and-mutex object. Only the first case returns a new object; the others return Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class CoroutineHandlerFunction implements Function3 {
    public final int kind;
    public final Object target;

    public CoroutineHandlerFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                BufferedChannel bufferedChannel = (BufferedChannel) obj4;
                SelectInstance selectInstance = (SelectInstance) obj;
                AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.d;
                // The second argument is not read in this case; the first must be a
                // SelectInstance, and the third is passed on without a cast.
                return new ChannelUndeliveredHandler(obj3, bufferedChannel, selectInstance);
            case 1:
                kotlinx.coroutines.sync.b_2 handler = (kotlinx.coroutines.sync.b_2) obj4;
                // Here the first argument is the Throwable handed to the handler, the second is
                // not read, and the third must be a CoroutineContext or the cast throws.
                Throwable th = (Throwable) obj;
                CoroutineContext coroutineContext = (CoroutineContext) obj3;
                AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CancellableContinuationImpl.f;
                handler.invoke(th);
                return unit;
            default:
                // The default case casts all three arguments, a Throwable, a Unit and a
                // CoroutineContext in that order, so a wrong type in any position throws
                // ClassCastException even though only the target's method is then called.
                SemaphoreAndMutexImpl semaphoreAndMutexImpl = (SemaphoreAndMutexImpl) obj4;
                Throwable th2 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                CoroutineContext coroutineContext2 = (CoroutineContext) obj3;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SemaphoreAndMutexImpl.c;
                semaphoreAndMutexImpl.c();
                return unit;
        }
    }
}
