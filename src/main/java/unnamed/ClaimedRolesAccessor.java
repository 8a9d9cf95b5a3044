/*
 * A Function that maps an Integer index to a claimed-role element of a ClaimedRolesListTypeImpl.
 * Kind 0 returns the existing element at that index; any other kind inserts a new element there
 * and returns it. A null or non-Integer argument fails at the cast or during unboxing, before the
 * list is touched.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;

public final class ClaimedRolesAccessor implements Function {
    public final int kind;
    public final ClaimedRolesListTypeImpl roles;

    public ClaimedRolesAccessor(ClaimedRolesListTypeImpl claimedRolesListTypeImpl, int i) {
        this.kind = i;
        this.roles = claimedRolesListTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        ClaimedRolesListTypeImpl claimedRolesListTypeImpl = this.roles;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return claimedRolesListTypeImpl.getClaimedRoleArray(intValue);
            default:
                return claimedRolesListTypeImpl.insertNewClaimedRole(intValue);
        }
    }
}
