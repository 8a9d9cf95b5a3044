/*
 * Message builder over a given default instance, also acting as ProtoDispatcher.
 */
package unnamed;

public final class RpcWrapper extends MessageBuilder4 implements ProtoDispatcher {
    public RpcWrapper(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }
}
