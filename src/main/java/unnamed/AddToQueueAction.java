/*
 * Appends each value it is invoked with to the end of the owner's queue, then returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class AddToQueueAction implements DbFunction {
    public final QueueHolder owner;

    public AddToQueueAction(QueueHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        this.owner.queue.addLast(obj);
        return Unit.INSTANCE;
    }
}
