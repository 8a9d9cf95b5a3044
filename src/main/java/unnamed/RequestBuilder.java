/*
 * Builder for MessageType; the BuilderParent constructor only hands the parent to AbstractBuilder.
 */
package unnamed;

public final class RequestBuilder extends AbstractBuilder<MessageType, RequestBuilder> {
    public RequestBuilder() {
        super(null);
        throw null;
    }

    public RequestBuilder(BuilderParent parent) {
        super(parent);
    }
}
