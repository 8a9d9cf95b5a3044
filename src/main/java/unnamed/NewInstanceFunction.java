/*
 * Casts its key to Integer, then ignores it and returns a new ThrottleGate.ThrottleEntry each
 * call.
 */
package unnamed;

import java.util.function.Function;

public final class NewInstanceFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Integer key = (Integer) obj;
        return new ThrottleGate.ThrottleEntry();
    }
}
