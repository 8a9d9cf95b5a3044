/*
 * Adapts a stored key into a FailableFunction whose apply passes the input object and that key to
 * ArrayUtils.f and returns the result.
 */
package unnamed;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.function.FailableFunction;

public final class ArrayIndexFunction implements FailableFunction {
    public final String key;

    public ArrayIndexFunction(String key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object o) {
        return ArrayUtils.f(o, this.key);
    }
}
