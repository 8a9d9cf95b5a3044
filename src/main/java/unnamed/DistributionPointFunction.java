/*
 * Adapts the static e method of the time-stamp service to a Function that takes a
 * DistributionPoint and returns that method's result.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.DistributionPoint;

public final class DistributionPointFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return TSPTimeStampService.e((DistributionPoint) obj);
    }
}
