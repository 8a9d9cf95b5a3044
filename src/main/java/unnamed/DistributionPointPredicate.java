/*
 * Casts each element to DistributionPointName and passes it to a static method of
 * TSPTimeStampService, returning that result unchanged as the test outcome.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.bouncycastle.asn1.x509.DistributionPointName;

public final class DistributionPointPredicate implements Predicate {
   @Override
   public final boolean test(Object pointName) {
      return TSPTimeStampService.b((DistributionPointName)pointName);
   }
}
