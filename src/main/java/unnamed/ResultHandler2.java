/*
 * Callback with a single method that receives a ResultPayload.
 */
package unnamed;

public interface ResultHandler2 {
    void handleResult(ResultPayload result);
}
