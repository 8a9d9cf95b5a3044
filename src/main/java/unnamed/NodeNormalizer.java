/*
 * Consumer that normalizes each DomImpl.Dom node it receives; any other type throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class NodeNormalizer implements Consumer {
    @Override
    public final void accept(Object obj) {
        DomImpl.node_normalize((DomImpl.Dom) obj);
    }
}
