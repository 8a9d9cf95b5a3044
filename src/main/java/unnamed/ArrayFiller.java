/*
 * Writes each incoming result into the next slot of a shared array, using a shared counter as the
 * write position.
 */
package unnamed;

public final class ArrayFiller implements Function2 {
    public final CoroutineContinuation[] handlers;
    public final IntCounter counter;

    public ArrayFiller(CoroutineContinuation[] handlers, IntCounter counter) {
        this.handlers = handlers;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = (Unit) first;
        CoroutineContinuation.Result result = (CoroutineContinuation.Result) second;
        unit.getClass();
        result.getClass();
        // Read, then advance: at counter 0 the result lands in slot 0 and the counter becomes 1.
        int index = this.counter.value;
        this.counter.value = index + 1;
        this.handlers[index] = result;
        return Unit.INSTANCE;
    }
}
