/*
 * Callback interface that takes a TaskResult through its single onResult method.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(TaskResult result);
}
