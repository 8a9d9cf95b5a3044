package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

/**
 * Several lambdas in a single Function instance, chosen by kind.
 *
 * kind=0: DomImpl.k(first, second, input)
 * otherwise: session call with second as request and input as callback
 */
public final class ChainedFunction implements Function {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ChainedFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object input) {
        byte k = this.kind;
        Object a2 = this.second;
        Object a1 = this.first;
        // Kind 0 passes both stored values and the input to DomImpl.k.
        if (k == 0) {
            return DomImpl.k((SOAPElement) a1, (Name) a2,
                              (DomImpl.Dom) input);
        } else {
            // Any other kind treats first as a session, second as a request and input as a
            // callback. Wrong types fail with ClassCastException.
            TranslatorService.TranslatorSession session = (TranslatorService.TranslatorSession) a1;
            BatchRequest request = (BatchRequest) a2;
            BatchCallback callback = (BatchCallback) input;
            return session.owner.client.submit(request, callback);
        }
    }
}
