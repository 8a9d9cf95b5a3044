/*
 * Adapts a SigPolicyQualifiersListTypeImpl into an Integer-indexed Function: kind 0 returns the
 * signature policy qualifier at that index, and any other kind inserts a new qualifier at that
 * index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;

public final class SigPolicyQualifierAccessor implements Function {
    public final int kind;
    public final SigPolicyQualifiersListTypeImpl qualifiersList;

    public SigPolicyQualifierAccessor(SigPolicyQualifiersListTypeImpl sigPolicyQualifiersListTypeImpl, int i) {
        this.kind = i;
        this.qualifiersList = sigPolicyQualifiersListTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast and unboxed, so it must be a non-null Integer.
        switch (this.kind) {
            case 0:
                return this.qualifiersList.getSigPolicyQualifierArray(((Integer) obj).intValue());
            default:
                return this.qualifiersList.insertNewSigPolicyQualifier(((Integer) obj).intValue());
        }
    }
}
