/*
 * Maps an Integer index to an element of a certificate values element, either reading the existing
 * entry at that index or inserting a new one there and returning it. Mode 0 reads and mode 1
 * inserts other certificates. Mode 2 reads encapsulated X.509 certificates, and every other mode
 * inserts one.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertificateValuesFunction implements Function {
    public final CertificateValuesTypeImpl impl;
    public final int mode;

    public CertificateValuesFunction(CertificateValuesTypeImpl certificateValuesTypeImpl, int i) {
        this.mode = i;
        this.impl = certificateValuesTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        CertificateValuesTypeImpl certificateValuesTypeImpl = this.impl;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return certificateValuesTypeImpl.getOtherCertificateArray(intValue);
            case 1:
                return certificateValuesTypeImpl.insertNewOtherCertificate(intValue);
            case 2:
                return certificateValuesTypeImpl.getEncapsulatedX509CertificateArray(intValue);
            default:
                return certificateValuesTypeImpl.insertNewEncapsulatedX509Certificate(intValue);
        }
    }
}
