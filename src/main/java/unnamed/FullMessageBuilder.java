/*
 * Builder subclass that passes its message instance straight to MessageBuilder5 and adds nothing.
 */
package unnamed;

public final class FullMessageBuilder extends MessageBuilder5 implements MessageLiteOrBuilder {
    public FullMessageBuilder(ProtoBase instance) {
        super(instance);
    }
}
