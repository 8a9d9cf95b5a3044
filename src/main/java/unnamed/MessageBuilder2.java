/*
 * Builder whose whole behaviour comes from MessageBuilder4, started from the given message.
 */
package unnamed;

public final class MessageBuilder2 extends MessageBuilder4 implements ProtoDispatcher {
    public MessageBuilder2(GeneratedMessageLite2 protoMessage) {
        super(protoMessage);
    }
}
