/*
 * Message builder subclass that only passes its proto base on to its parent.
 */
package unnamed;

public final class PlainMessageBuilder extends MessageBuilder5 implements MessageView {
    public PlainMessageBuilder(ProtoBase protoBase) {
        super(protoBase);
    }
}
