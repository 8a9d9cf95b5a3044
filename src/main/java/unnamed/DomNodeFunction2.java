/*
 * Adapts a fixed SOAPElement into a one-argument function over DomImpl.Dom nodes: each call casts
 * its argument to DomImpl.Dom and passes the stored element and that node to one of six static
 * DomImpl helpers, chosen by the kind fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomNodeFunction2 implements Function {
    public final int kind;
    public final SOAPElement element;

    public DomNodeFunction2(SOAPElement sOAPElement, int i) {
        this.kind = i;
        this.element = sOAPElement;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        SOAPElement sOAPElement = this.element;
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        // Kinds 0 to 4 each pick their own helper; every other value, negatives included, falls to
        // C0.
        switch (i) {
            case 0:
                return DomImpl.S(sOAPElement, dom);
            case 1:
                return DomImpl.v0(sOAPElement, dom);
            case 2:
                return DomImpl.J(sOAPElement, dom);
            case 3:
                return DomImpl.b1(sOAPElement, dom);
            case 4:
                return DomImpl.A0(sOAPElement, dom);
            default:
                return DomImpl.C0(sOAPElement, dom);
        }
    }
}
