/*
 * Adapts a static POI timestamp-service helper to a Function by casting the argument to an
 * X509CertificateHolder and returning the helper's result.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.cert.X509CertificateHolder;

public final class TimeStampCertFunction implements Function
{
    @Override
    public Object apply(final Object o) {
        return TSPTimeStampService.i((X509CertificateHolder) o);
    }
}
