/*
 * Removes one entry by Integer index from a signature's certificate-values element, acting as a
 * Consumer.
 */
package unnamed;

import java.util.function.Consumer;

import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;

public final class CertificateValuesRemover implements Consumer {
    public final int selector;
    public final CertificateValuesTypeImpl certificateValues;

    public CertificateValuesRemover(CertificateValuesTypeImpl certificateValuesTypeImpl, int n) {
        this.selector = n;
        this.certificateValues = certificateValuesTypeImpl;
    }

    @Override
    public final void accept(Object object) {
        // Selector 0 removes from the other-certificate list and any other selector from the
        // encapsulated X.509 certificate list; the index counts within the chosen list only.
        switch (this.selector) {
            default: {
                this.certificateValues.removeEncapsulatedX509Certificate(((Integer)object).intValue());
                return;
            }
            case 0: 
        }
        this.certificateValues.removeOtherCertificate(((Integer)object).intValue());
    }
}
