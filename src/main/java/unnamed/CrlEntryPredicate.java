/*
 * A Predicate over CRL entries that forwards each tested entry, together with a fixed timestamp
 * service, certificate and URL, to one of two static helpers on TSPTimeStampService, chosen by a
 * selector set at construction.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.function.Predicate;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;

public final class CrlEntryPredicate implements Predicate {
    /**
     * Selector: 0 routes to g, and any other value routes to f.
     */
    public final int switching_field;
    public final TSPTimeStampService service;
    public final X509Certificate certificate;
    public final String url;

    public CrlEntryPredicate(TSPTimeStampService tSPTimeStampService, X509Certificate x509Certificate, String str, int i) {
        this.switching_field = i;
        this.service = tSPTimeStampService;
        this.certificate = x509Certificate;
        this.url = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.switching_field;
        String str = this.url;
        X509Certificate x509Certificate = this.certificate;
        TSPTimeStampService tSPTimeStampService = this.service;
        // The argument must be a SignatureConfig.CRLEntry; anything else makes the cast throw
        // ClassCastException before either helper runs.
        SignatureConfig.CRLEntry cRLEntry = (SignatureConfig.CRLEntry) obj;
        switch (i) {
            case 0:
                return TSPTimeStampService.g(tSPTimeStampService, x509Certificate, str, cRLEntry);
            default:
                return TSPTimeStampService.f(tSPTimeStampService, x509Certificate, str, cRLEntry);
        }
    }
}
