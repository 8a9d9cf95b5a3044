/*
 * Joins Binding with RxJava Disposable and adds no members.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface TypedBinding<T> extends Binding<T>, Disposable {
}
