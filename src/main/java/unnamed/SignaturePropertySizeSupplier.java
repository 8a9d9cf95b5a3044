/*
 * Reports how many elements one repeating child list of a fixed
 * UnsignedSignaturePropertiesTypeImpl holds, with the list chosen by the code fixed at
 * construction. Each get call makes a single size query and boxes the count as an Integer. The
 * result therefore reflects the list as it stands at call time, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class SignaturePropertySizeSupplier implements Supplier {
    /**
     * Each of the codes 0 to 11 picks a distinct list, and any other value, negatives included,
     * reads the archive time stamp list.
     */
    public final int operation;
    public final UnsignedSignaturePropertiesTypeImpl target;

    public SignaturePropertySizeSupplier(UnsignedSignaturePropertiesTypeImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Despite its name, this local holds whichever count the switch selects, for example the
        // counter signature count for code 5.
        int sizeOfSigAndRefsTimeStampArray;
        switch (this.operation) {
            case 0:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfSigAndRefsTimeStampArray();
                break;
            case 1:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfAttrAuthoritiesCertValuesArray();
                break;
            case 2:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfAttributeRevocationValuesArray();
                break;
            case 3:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfRevocationValuesArray();
                break;
            case 4:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfCompleteCertificateRefsArray();
                break;
            case 5:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfCounterSignatureArray();
                break;
            case 6:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfRefsOnlyTimeStampArray();
                break;
            case 7:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfCompleteRevocationRefsArray();
                break;
            case 8:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfAttributeRevocationRefsArray();
                break;
            case 9:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfCertificateValuesArray();
                break;
            case 10:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfAttributeCertificateRefsArray();
                break;
            case 11:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfSignatureTimeStampArray();
                break;
            default:
                sizeOfSigAndRefsTimeStampArray = this.target.sizeOfArchiveTimeStampArray();
                break;
        }
        // Integer.valueOf boxes the count to fit the raw Supplier return type, so an empty list
        // comes back as 0.
        return Integer.valueOf(sizeOfSigAndRefsTimeStampArray);
    }
}
