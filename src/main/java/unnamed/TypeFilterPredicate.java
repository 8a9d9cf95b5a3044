/*
 * Guava Predicate with two tests picked by kind: 0 keeps ClassPath.ClassInfo entries that are
 * top-level, and any other kind keeps Class objects that are interfaces.
 */
package unnamed;

public final class TypeFilterPredicate implements com.google.common.base.Predicate {
    public final int kind;
    public TypeFilterPredicate(int kind) {
        this.kind = kind;
    }
    @Override
    public final boolean apply(Object arg) {
        switch (kind) {
            case 0: return ((com.google.common.reflect.ClassPath.ClassInfo) arg).isTopLevel();
            default: return ((Class) arg).isInterface();
        }
    }
}
