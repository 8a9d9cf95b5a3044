package unnamed;

import java.util.Comparator;
import java.util.Objects;

public final class Comparators {

    public static final Comparator LEXICOGRAPHICAL_COMPARATOR = lexicographicalComparatorJavaImpl();

    private static Comparator lexicographicalComparatorJavaImpl() {
        // Uses the enum singleton of the nested UnsafeComparator when it can be loaded, else the pure Java one.
        String className = Comparators.class.getName().concat("$UnsafeComparator");
        try {
            Object[] enumObjects = Class.forName(className).getEnumConstants();
            Objects.requireNonNull(enumObjects);
            return (Comparator) enumObjects[0];
        } catch (Throwable e) {
            return LexicographicalOrdering.INSTANCE;
        }
    }
}
