/*
 * Adapts a soap Node into a Function over DomImpl.Dom values, passing the node and the argument to
 * one of two static DomImpl methods chosen by kind, 0 or any other.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomNodeFunction3 implements Function {
    public final int kind;
    public final Node node;

    public DomNodeFunction3(Node node, int i) {
        this.kind = i;
        this.node = node;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Dom argument fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return DomImpl.m0(this.node, (DomImpl.Dom) obj);
            default:
                return DomImpl.f(this.node, (DomImpl.Dom) obj);
        }
    }
}
