/*
 * Abstract holder of a HashSet whose subclasses must each supply their own clone.
 */
package unnamed;

import java.util.HashSet;

public abstract class ClonableSet<C> {
    public final HashSet set = new HashSet();

    public ClonableSet() {
    }

    @Override
    public abstract ClonableSet<C> clone();
}
