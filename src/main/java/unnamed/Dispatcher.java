/*
 * Contract for sending a JSON string with a thread-affinity value and continuation, plus a
 * readiness check.
 */
package unnamed;

public interface Dispatcher {

    Object dispatch(String json, int threadAffinity, fi1 continuation);

    boolean isReady();
}
