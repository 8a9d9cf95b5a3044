/*
 * Predicate that keeps distribution point names that are not null; an object of another type fails
 * the cast before the null check.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

import org.bouncycastle.asn1.x509.DistributionPointName;

public final class NonNullDistributionPointPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return Objects.nonNull((DistributionPointName) obj);
    }
}
