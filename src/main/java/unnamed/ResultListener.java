/*
 * Receives either a failure code and message, or a finished result.
 */
package unnamed;

public interface ResultListener {
    void onFail(int err, String message);

    void onResult(NodeState result, int code, boolean istrans);
}
