/*
 * Adapts two static DomImpl routines to Consumer: it captures a SOAP part, a namespace URI and a
 * local name, and on accept passes them with the incoming node to the routine chosen by kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomConsumer2 implements Consumer {
    public final int kind;
    public final String localname;
    public final SOAPPart part;
    public final String uri;

    public DomConsumer2(SOAPPart sOAPPart, String str, String str2, int i) {
        this.kind = i;
        this.part = sOAPPart;
        this.uri = str;
        this.localname = str2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a DomImpl.Dom; any other type throws ClassCastException
                // before either routine runs.
                DomImpl.L(this.part, this.uri, this.localname, (DomImpl.Dom) obj);
                return;
            default:
                DomImpl.n(this.part, this.uri, this.localname, (DomImpl.Dom) obj);
                return;
        }
    }
}
