/*
 * Function that forwards its argument plus four captured values to one of two static helpers
 * chosen by opcode. Opcode 0 goes to DomImpl.G and any other opcode to TSPTimeStampService.j.
 */
package unnamed;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class ServiceCallAdapter implements Function
{
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Serializable third;
    public final Object fourth;

    /**
     * The Serializable parameter comes first but is stored in third; the remaining three fill
     * first, second and fourth in order.
     */
    public ServiceCallAdapter(final int opcode, final Serializable s, final Object o, final Object o2, final Object o3) {
        this.opcode = opcode;
        this.first = o;
        this.second = o2;
        this.third = s;
        this.fourth = o3;
    }

    @Override
    public final Object apply(final Object o) {
        // The casts depend on the opcode. For 0, third must be a String and the argument a
        // DomImpl.Dom. Otherwise, third must be an X509Certificate and the argument a String.
        switch (this.opcode) {
            default: {
                return TSPTimeStampService.j((TSPTimeStampService)this.first, (List)this.second, (X509Certificate)this.third, (SignatureConfig)this.fourth, (String)o);
            }
            case 0: {
                return DomImpl.G((SOAPEnvelope)this.first, (String)this.second, (String)this.third, (String)this.fourth, (DomImpl.Dom)o);
            }
        }
    }
}
