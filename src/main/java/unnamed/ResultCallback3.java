/*
 * Subclasses must handle onResult; onReset does nothing unless overridden.
 */
package unnamed;

/**
 * 结果处理回调
 */
public abstract class ResultCallback3<S> {
    public abstract void onResult(S res);

    public void onReset() {
    }
}
