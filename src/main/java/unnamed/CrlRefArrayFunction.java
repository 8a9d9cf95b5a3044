/*
 * Turns an Integer index into either the CRL reference at that position in a CRL refs list or a
 * newly inserted one there, as the stored type decides.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;

public final class CrlRefArrayFunction implements Function {
    public final int type;
    public final CRLRefsTypeImpl impl;

    public CrlRefArrayFunction(CRLRefsTypeImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object value) {
        int type = this.type;
        CRLRefsTypeImpl impl = this.impl;
        int index = (Integer) value;
        switch (type) {
            case 0:
                return impl.getCRLRefArray(index);
            // Every non-zero type inserts rather than reads.
            default:
                return impl.insertNewCRLRef(index);
        }
    }
}
