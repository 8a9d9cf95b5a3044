/*
 * A predicate over Bouncy Castle GeneralName values that defers entirely to a static
 * TSPTimeStampService helper; a non-GeneralName argument throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.GeneralName;

public final class GeneralNameTimeStampPredicate
implements Predicate {
    @Override
    public final boolean test(Object object) {
        return TSPTimeStampService.k((GeneralName)object);
    }
}
