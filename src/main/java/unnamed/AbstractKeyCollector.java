/*
 * Base for key collectors whose collectKeys adds nothing; subclasses carry only a priority.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractKeyCollector extends BaseKeyCollector {
    public int priority;

    // collects no keys
    @Override
    public final void collectKeys(HashSet<String> keys) {}
}
