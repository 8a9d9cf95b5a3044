/*
 * Abstract equivalence in which subclasses define a as equality and b as hashing. c settles the
 * case of the same reference, including both null, as true and the case of exactly one null as
 * false, so a only sees two distinct non-null references. Two serializable singletons are
 * provided: one based on equals and hashCode, one based on reference identity.
 */
package unnamed;

import java.io.Serializable;

public abstract class rk2<T> {
    public abstract boolean a(T t, T t2);

    public abstract int b(T t);

    public final boolean c(T t, T t2) {
        if (t == t2) {
            return true;
        }
        if (t == null || t2 == null) {
            return false;
        }
        return a(t, t2);
    }

    public static final class EqualsEquivalence extends rk2<Object> implements Serializable {
        public static final EqualsEquivalence INSTANCE = new EqualsEquivalence();
        private static final long serialVersionUID = 1;

        /**
         * Resolving to INSTANCE keeps deserialization from creating a second instance.
         */
        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean a(Object a, Object b) {
            return a.equals(b);
        }

        @Override
        public final int b(Object o) {
            return o.hashCode();
        }
    }

    public static final class IdentityEquivalence extends rk2<Object> implements Serializable {
        public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return INSTANCE;
        }

        @Override
        public final boolean a(Object a, Object b) {
            // Through c this runs only for distinct references, which are never identical, so
            // false is the right answer there.
            return false;
        }

        @Override
        public final int b(Object o) {
            // Ignores any overridden hashCode, which matches the reference-only comparison.
            return System.identityHashCode(o);
        }
    }
}
