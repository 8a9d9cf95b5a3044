/*
 * Applies one of two DomImpl operations to a DomImpl.Dom; a kind byte fixed at construction
 * chooses which.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomTransformFunction implements Function {
    public final byte kind;
    public final Object first;
    public final Serializable second;

    /**
     * The Serializable argument becomes second and the Object argument becomes first, the reverse
     * of their order in the parameter list.
     */
    public DomTransformFunction(byte b, Serializable serializable, Object obj) {
        this.kind = b;
        this.first = obj;
        this.second = serializable;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return DomImpl.T0((QName) this.first, (QName) this.second, (DomImpl.Dom) obj);
            // Any kind other than 0 takes this path, which expects first to be a SOAPPart and
            // second a String array.
            default:
                return DomImpl.Q0((SOAPPart) this.first, (String[]) this.second, (DomImpl.Dom) obj);
        }
    }
}
