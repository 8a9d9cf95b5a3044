/*
 * Builder subclass that passes its message instance straight to MessageBuilder5 and adds nothing.
 */
package unnamed;

public final class LiteMessageBuilder extends MessageBuilder5 implements MessageLiteOrBuilder {
    public LiteMessageBuilder(ProtoBase instance) {
        super(instance);
    }
}
