/*
 * Adds nothing to MessageBuilder5 except a constructor that passes the ProtoBase through.
 */
package unnamed;

public final class ContextBridge extends MessageBuilder5 implements MessageLiteOrBuilder {
    public ContextBridge(ProtoBase base) {
        super(base);
    }
}
