package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Collection type that adds one method, asSet, returning a Set.
 */
public interface SetBackedCollection extends Collection {
    Set asSet();
}
