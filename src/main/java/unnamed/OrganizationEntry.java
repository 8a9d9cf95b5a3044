/*
 * Subclass of bm1.f.a.a_2 whose equals is true for the same object and false for anything outside
 * bm1.f.a.a_2, with a fixed toString.
 */
package unnamed;

public final class OrganizationEntry extends bm1.f.a.a_2 {

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof bm1.f.a.a_2) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Organization{clsId=null}";
    }
}
