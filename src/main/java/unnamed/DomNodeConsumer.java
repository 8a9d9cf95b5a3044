/*
 * Binds a SOAP fault and a string so that each DOM node passed to accept is handed, with them, to
 * one of two static DomImpl methods chosen by mode.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomNodeConsumer implements Consumer {
    public final int mode;
    public final SOAPFault fault;
    public final String text;

    public DomNodeConsumer(SOAPFault sOAPFault, String str, int i) {
        this.mode = i;
        this.fault = sOAPFault;
        this.text = str;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Mode 0 calls e and any other value calls D. The argument must be a DomImpl.Dom, or the
        // cast throws ClassCastException.
        int i = this.mode;
        String str = this.text;
        SOAPFault target = this.fault;
        switch (i) {
            case 0:
                DomImpl.e(target, str, (DomImpl.Dom) obj);
                return;
            default:
                DomImpl.D(target, str, (DomImpl.Dom) obj);
                return;
        }
    }
}
