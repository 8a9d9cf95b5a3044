/*
 * Adapts an OCSPRefsTypeImpl to a Function from an Integer index to an OCSP reference. Kind 0
 * reads the existing entry at that index, and any other kind inserts a new entry there and returns
 * it.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;

public final class OcspRefsAccessor implements Function {
    public final int kind;
    public final OCSPRefsTypeImpl refs;

    public OcspRefsAccessor(OCSPRefsTypeImpl oCSPRefsTypeImpl, int i) {
        this.kind = i;
        this.refs = oCSPRefsTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        OCSPRefsTypeImpl oCSPRefsTypeImpl = this.refs;
        // Unboxing means a null argument throws NullPointerException.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return oCSPRefsTypeImpl.getOCSPRefArray(intValue);
            default:
                return oCSPRefsTypeImpl.insertNewOCSPRef(intValue);
        }
    }
}
