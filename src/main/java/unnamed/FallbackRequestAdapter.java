/*
 * Request builder over RequestBuilderBase, created around a RequestMessage handed to the
 * superclass and also exposed as FallbackRequestOrBuilder.
 */
package unnamed;

public final class FallbackRequestAdapter extends RequestBuilderBase implements FallbackRequestOrBuilder {
    public FallbackRequestAdapter() {
        super(null);
        throw null;
    }

    public FallbackRequestAdapter(RequestMessage requestMessage) {
        super(requestMessage);
    }
}
