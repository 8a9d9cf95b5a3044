/*
 * Turns an Integer position into a commitment type qualifier of a captured
 * CommitmentTypeQualifiersListTypeImpl: code 0 returns the existing entry at that position, and
 * any other code inserts a new entry there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;

public final class CommitmentQualifierFunction implements Function {
    public final int kind;
    public final CommitmentTypeQualifiersListTypeImpl impl;

    public CommitmentQualifierFunction(CommitmentTypeQualifiersListTypeImpl commitmentTypeQualifiersListTypeImpl, int kind) {
        this.kind = kind;
        this.impl = commitmentTypeQualifiersListTypeImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        CommitmentTypeQualifiersListTypeImpl commitmentTypeQualifiersListTypeImpl = this.impl;
        // A null or non-Integer argument fails here, before the list is read or changed.
        int intValue = ((Integer) obj).intValue();
        if (kind != 0) {
            return commitmentTypeQualifiersListTypeImpl.insertNewCommitmentTypeQualifier(intValue);
        }
        return commitmentTypeQualifiersListTypeImpl.getCommitmentTypeQualifierArray(intValue);
    }
}
