/*
 * Turns an Integer index into either the cert at that position in a certificate ID list or a newly
 * inserted cert there, as the stored type decides.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;

public final class CertArrayFunction implements Function {
    public final int type;
    public final CertIDListTypeImpl impl;

    public CertArrayFunction(CertIDListTypeImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object value) {
        int type = this.type;
        CertIDListTypeImpl impl = this.impl;
        int index = (Integer) value;
        switch (type) {
            case 0:
                return impl.getCertArray(index);
            // Every non-zero type inserts rather than reads.
            default:
                return impl.insertNewCert(index);
        }
    }
}
