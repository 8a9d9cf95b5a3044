/*
 * Copies three fields of a ServiceRequestDispatcher into typed fields; each cast throws
 * ClassCastException if the dispatcher's field holds another type.
 */
package unnamed;

public final class ResultTuple {
    public final CacheKey2 header;
    public final Integer count;
    public final ResultPayload payload;

    public ResultTuple(ServiceRequestDispatcher dispatcher) {
        this.header = (CacheKey2) dispatcher.request;
        this.count = (Integer) dispatcher.tokenKey;
        this.payload = (ResultPayload) dispatcher.listener;
    }
}
