/*
 * Function adapter that casts its argument to DomImpl.Dom and returns that node's previous sibling
 * from DomImpl.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomPreviousSiblingFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return DomImpl.node_getPreviousSibling((DomImpl.Dom) obj);
    }
}
