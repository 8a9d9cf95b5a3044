/*
 * Adds only a constructor passing the default instance to MessageBuilder5.
 */
package unnamed;

public final class ProtoMessageBuilder4 extends MessageBuilder5 implements MessageAccessor {
    public ProtoMessageBuilder4(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
