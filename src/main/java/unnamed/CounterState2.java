/*
 * Holds a per-instance AtomicBoolean that starts false and an AtomicInteger that starts at zero;
 * neither constructor changes them, and the int argument is not used.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CounterState2 {

    public static final ByteKeyedType EMPTY_STATE = new ByteKeyedType((byte) 1);
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();

    public CounterState2() {
    }

    public CounterState2(int i) {
    }

}
