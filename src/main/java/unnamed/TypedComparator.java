/*
 * Abstract Comparator base with no members of its own; subclasses supply compare for their element
 * type.
 */
package unnamed;

import java.util.Comparator;

public abstract class TypedComparator<T> implements Comparator<T> {
}
