/*
 * Function whose apply may throw any checked Exception to its caller.
 */
package unnamed;

public interface ThrowingFunction<T, R> {
    R apply(T t) throws Exception;
}
