/*
 * A Function that takes a DomImpl.Dom and passes it to one of two static DomImpl helpers, together
 * with the SOAPPart and names array captured at construction. Kind 0 selects Q0, and any other
 * kind selects K0.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomFunction4 implements Function {
    // Selects which DomImpl helper apply() calls
    public final int kind;
    public final SOAPPart soapPart;
    public final String[] names;

    public DomFunction4(SOAPPart soapPart, String[] names, int i) {
        this.kind = i;
        this.soapPart = soapPart;
        this.names = names;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                String[] names = this.names;
                // A non-null argument that is not a DomImpl.Dom throws ClassCastException here,
                // before any helper runs.
                DomImpl.Dom dom = (DomImpl.Dom) obj;
                return DomImpl.Q0(this.soapPart, names, dom);
            }
            default: {
                String[] names = this.names;
                DomImpl.Dom dom = (DomImpl.Dom) obj;
                return DomImpl.K0(this.soapPart, names, dom);
            }
        }
    }
}
