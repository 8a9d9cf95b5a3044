/*
 * Names Supplier again without adding methods, so get() is its single abstract method.
 */
package unnamed;

import java.util.function.Supplier;

@FunctionalInterface
public interface Provider4<T> extends Supplier<T> {
}
