/*
 * Message builder bound to a ProtoBase instance; the constructor that takes one passes it to the
 * superclass.
 */
package unnamed;

public final class EmptySettingsMessage extends MessageBuilder5 implements MessageLiteOrBuilder {
    public EmptySettingsMessage() {
        super((ProtoBase) null);
        throw null;
    }

    public EmptySettingsMessage(ProtoBase protoBase) {
        super(protoBase);
    }
}
