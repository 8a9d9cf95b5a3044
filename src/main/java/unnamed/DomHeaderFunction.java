/*
 * Adapts a SOAPHeader into a java.util.function.Function over DomImpl.Dom values: apply passes the
 * stored header and the input to DomImpl.n0 when kind is 0, and to DomImpl.g0 for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomHeaderFunction implements Function {
    public final int kind;
    public final SOAPHeader header;

    public DomHeaderFunction(SOAPHeader header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        SOAPHeader header = this.header;
        switch (kind) {
            case 0:
                return DomImpl.n0(header, (DomImpl.Dom) obj);
            default:
                return DomImpl.g0(header, (DomImpl.Dom) obj);
        }
    }
}
