/*
 * Provider3 wrapper around a GeneratedMessageLite3 message; all its behaviour comes from
 * AbstractWrapper.
 */
package unnamed;

public final class ProtoBuilderWrapper extends AbstractWrapper implements Provider3 {
    public ProtoBuilderWrapper(GeneratedMessageLite3 message) {
        super(message);
    }
}
