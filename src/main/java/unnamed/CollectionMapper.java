/*
 * Adapts a two-argument call to ClassResolver: it gathers the list's matches for
 * ClassMatcher.INSTANCE and resolves the class reference against them with a ListAction over the
 * same list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CollectionMapper implements BinaryFunction {
    @Override
    public final Object invoke(Object first, Object second) {
        ClassRef classRef = (ClassRef) first;
        List list = (List) second;
        // A null argument fails here with NullPointerException before any matching, and a wrong
        // argument type has already failed at the casts above.
        Objects.requireNonNull(classRef);
        Objects.requireNonNull(list);
        return ClassResolver.resolve(classRef, ClassResolver.collectMatches(ClassMatcher.INSTANCE, list, true), new ListAction((List) list, (byte) 2));
    }
}
