/*
 * Function form of the static TSPTimeStampService.h, applied to a GeneralName; any other argument
 * fails the cast.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.GeneralName;

public final class TimeStampFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return TSPTimeStampService.h((GeneralName) obj);
    }
}
