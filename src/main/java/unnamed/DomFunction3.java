/*
 * Applies one of six static DomImpl helpers to a fixed SOAPFault and the Dom node passed in, with
 * the helper chosen by the mode set at construction.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomFunction3
implements Function {
    public final int mode;
    public final SOAPFault fault;

    public DomFunction3(SOAPFault sOAPFault, int n) {
        this.mode = n;
        this.fault = sOAPFault;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.mode;
        SOAPFault sOAPFault = this.fault;
        // The argument must be a DomImpl.Dom or null; anything else throws ClassCastException
        // before any helper runs.
        DomImpl.Dom dom = (DomImpl.Dom)object;
        // Mode 0 falls through to the call after the switch, modes 1 to 4 have their own cases,
        // and all other values go to the default branch.
        switch (n) {
            default: {
                return DomImpl.M(sOAPFault, dom);
            }
            case 4: {
                return DomImpl.r0(sOAPFault, dom);
            }
            case 3: {
                return DomImpl.a(sOAPFault, dom);
            }
            case 2: {
                return DomImpl.U(sOAPFault, dom);
            }
            case 1: {
                return DomImpl.I(sOAPFault, dom);
            }
            case 0: 
        }
        return DomImpl.f1(sOAPFault, dom);
    }
}
