/*
 * MessageBuilder4 subclass built on a SourceMessage that implements ProtoDispatcher and adds no
 * members.
 */
package unnamed;

public final class WrapperMessage extends MessageBuilder4 implements ProtoDispatcher {
    public WrapperMessage(SourceMessage sourceMessage) {
        super(sourceMessage);
    }
}
