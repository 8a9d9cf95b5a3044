/*
 * Pairs a result value with a Throwable; the constructor checks neither for null.
 */
package unnamed;

public final class ValueOrError<T> {
    public final Throwable error;
    public final T value;

    public ValueOrError(T t, Throwable th) {
        this.value = t;
        this.error = th;
    }
}
