package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a List into an ArrayList; also holds one shared LockHolder wrapping its own lock object.
 */
public interface ListTransformer {
    public static final LockHolder instance = createInstance();

    /**
     * Called once, when the interface's static field is initialized; every use of instance shares
     * the same lock.
     */
    static LockHolder createInstance() {
        Object lock = new Object();
        return new LockHolder(lock);
    }

    ArrayList transform(List list);
}
