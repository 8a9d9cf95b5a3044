/*
 * Contract for an observable source. It can be switched active, given one listener, and loaded,
 * refreshed or closed through continuation-taking calls that return Object.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * 数据源接口。
 */
public interface DataSource extends ObservableSource {
    void setActive(boolean hasObservers);

    void setListener(SourceListener listener);

    /**
     * The default rejects a null event with NullPointerException and otherwise does nothing.
     */
    default void onChanged(SourceEvent source) {
        Objects.requireNonNull(source);
    }

    Object load(ContinuationBase cont);
    Object refresh(ContinuationBase cont);
    Object close(ContinuationBase cont);

    Object runWithExecutor(List key, Executor executor, ContinuationBase cont);
}
