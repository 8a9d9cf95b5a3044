/*
 * Base class holding the upstream BaseObservable that an operator emitting R wraps.
 */
package unnamed;

public abstract class UpstreamOperator<T, R> extends BaseObservable<R> {
    public final BaseObservable<T> source;

    public UpstreamOperator(BaseObservable<T> source) {
        this.source = source;
    }
}
