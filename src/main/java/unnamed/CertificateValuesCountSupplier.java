/*
 * Reports a count from the wrapped certificate values element: mode 0 counts other certificates,
 * and any other mode counts encapsulated X509 certificates.
 */
package unnamed;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertificateValuesCountSupplier implements Supplier {
    public final int mode;
    public final CertificateValuesTypeImpl values;

    public CertificateValuesCountSupplier(CertificateValuesTypeImpl certificateValuesTypeImpl, int n) {
        this.mode = n;
        this.values = certificateValuesTypeImpl;
    }

    @Override
    public final Object get() {
        CertificateValuesTypeImpl certificateValuesTypeImpl = this.values;
        switch (this.mode) {
            case 0: {
                // The int count is boxed to an Integer because the supplier returns an Object.
                return certificateValuesTypeImpl.sizeOfOtherCertificateArray();
            }
            default: {
                return certificateValuesTypeImpl.sizeOfEncapsulatedX509CertificateArray();
            }
        }
    }
}
