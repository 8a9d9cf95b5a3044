/*
 * Exposes one value of a UserEditAtom as a Supplier chosen by kind: 0 last viewed slide id, 1 a
 * value from a static UserEditAtom method, 2 last user edit atom offset, 3 persist pointers
 * offset, 4 doc persist ref, 5 max persist written, 6 last view type, any other the encrypt
 * session persist id ref.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.UserEditAtom;

public final class UserEditAtomSupplier implements Supplier {
    public final int kind;
    public final UserEditAtom atom;

    public UserEditAtomSupplier(UserEditAtom userEditAtom, int i) {
        this.kind = i;
        this.atom = userEditAtom;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.atom.getLastViewedSlideID());
            case 1:
                return Integer.valueOf(UserEditAtom.e(this.atom));
            case 2:
                return Integer.valueOf(this.atom.getLastUserEditAtomOffset());
            case 3:
                return Integer.valueOf(this.atom.getPersistPointersOffset());
            case 4:
                return Integer.valueOf(this.atom.getDocPersistRef());
            case 5:
                return Integer.valueOf(this.atom.getMaxPersistWritten());
            case 6:
                // Kind 6 boxes to Short while every other kind boxes to Integer, so a caller
                // casting the result must allow for this.
                return Short.valueOf(this.atom.getLastViewType());
            default:
                return Integer.valueOf(this.atom.getEncryptSessionPersistIdRef());
        }
    }
}
