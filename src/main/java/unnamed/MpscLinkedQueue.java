/*
 * Unbounded queue for many producer threads and one consumer thread, built as a linked chain of
 * LinkedNode cells that each point to the next. producerNode is the last cell, and consumerNode is
 * a sentinel whose value has already been taken. Both start at the same empty cell, and the queue
 * is empty whenever they are equal. Producers append with a single atomic swap, and poll moves the
 * sentinel forward one cell at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MpscLinkedQueue<T> implements TypedCallback<T> {
    public final AtomicReference<LinkedNode<T>> producerNode;
    public final AtomicReference<LinkedNode<T>> consumerNode;

    public MpscLinkedQueue() {
        this.producerNode = new AtomicReference();
        this.consumerNode = new AtomicReference();
        LinkedNode node = new LinkedNode();
        // Both references share one sentinel, which is the empty state that isEmpty checks for.
        this.consumerNode.lazySet(node);
        this.producerNode.getAndSet(node);
    }

    @Override
    public void clear() {
        do {
        } while (this.poll() != null && !this.isEmpty());

    }

    @Override
    public boolean isEmpty() {
        return this.consumerNode.get() == this.producerNode.get();
    }

    @Override
    public boolean offer(T obj) {
        if (obj != null) {
            LinkedNode node = new LinkedNode(0);
            node.value = obj;
            // getAndSet claims the tail atomically, so concurrent producers each get a distinct
            // predecessor. The predecessor is linked to the new cell only afterwards, which leaves
            // a moment when the tail is set but cannot yet be reached.
            this.producerNode.getAndSet(node).lazySet(node);
            return true;
        } else {
            MultiTypeHandler.throwNullPointer("Null is not a valid element");
            return false;
        }
    }

    @Override
    public T poll() {
        AtomicReference consumer = this.consumerNode;
        LinkedNode peek = (LinkedNode)consumer.get();
        // next is read and consumerNode is moved without a compare-and-set, which is correct only
        // with a single consumer; two threads polling at once could take the same value.
        LinkedNode next = (LinkedNode)peek.get();
        Object value;
        if (next != null) {
            value = next.value;
            // The value is cleared because next becomes the new sentinel, and keeping the
            // reference would keep the element alive.
            next.value = null;
            consumer.lazySet(next);
            return (T) value;
        } else if (peek != this.producerNode.get()) {
            next = (LinkedNode)peek.get();

            // The producer has swapped in a new node but not yet linked it; spin until it appears
            while(next == null) {
                next = (LinkedNode)peek.get();
            }

            value = next.value;
            next.value = null;
            consumer.lazySet(next);
            return (T) value;
        } else {
            return null;
        }
    }

    public static final class LinkedNode<E> extends AtomicReference<LinkedNode<E>> {
        private static final long serialVersionUID = 2404266111789071508L;
        public E value;

        public LinkedNode() {
        }

        /**
         * The int parameter is ignored; this builds the same empty cell as the no-argument
         * constructor.
         */
        public LinkedNode(int ignored) {
        }
    }
}
