/*
 * Adapts DomImpl's SAAJ text-node callback to a Function, casting each input to DomImpl.Dom.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapTextNodeFunction implements Function {
    @Override
    public Object apply(Object node) {
        return DomImpl.impl_saajCallback_ensureSoapTextNode(((DomImpl.Dom)node));
    }
}
