/*
 * Adapts three static DomImpl helpers into a Function over DomImpl.Dom nodes. A SOAP element and a
 * name are bound once at construction, so the same helper can be applied to many nodes.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomNodeFunction4 implements Function {
    public final int kind;
    public final SOAPElement element;
    public final String name;

    public DomNodeFunction4(SOAPElement soapElement, String string, int n) {
        this.kind = n;
        this.element = soapElement;
        this.name = string;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        String name = this.name;
        // The input must be a DomImpl.Dom, or this cast throws ClassCastException. Kind 0 calls
        // q0, kind 1 calls w and any other kind calls P, each with the same element, name and
        // node.
        DomImpl.Dom dom = (DomImpl.Dom)object;
        Object result = null;
        switch (n) {
            default: {
                result = DomImpl.P(this.element, name, dom);
                break;
            }
            case 1: {
                result = DomImpl.w(this.element, name, dom);
                break;
            }
            case 0: {
                result = DomImpl.q0(this.element, name, dom);
            }
        }
        return result;
    }
}
