/*
 * Adapts one of two static DomImpl operations into a Consumer that pairs a fixed Node with each
 * DomImpl.Dom it receives.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomNodeConsumer2 implements Consumer {
    /**
     * 0 selects DomImpl.t0; every other value selects DomImpl.s.
     */
    public final int kind;
    public final Node node;

    public DomNodeConsumer2(Node node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final void accept(Object _node) {
        int kind = this.kind;
        Node pendingNode = this.node;
        // The accepted object must be a DomImpl.Dom, or the cast throws ClassCastException.
        DomImpl.Dom currentNode = (DomImpl.Dom) _node;
        switch (kind) {
            case 0:
                DomImpl.t0(pendingNode, currentNode);
                return;
            default:
                DomImpl.s(pendingNode, currentNode);
        }
    }
}
