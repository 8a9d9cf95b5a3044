/*
 * A callback that receives an OperationResult through its single onResult method.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(OperationResult operationResult);
}
