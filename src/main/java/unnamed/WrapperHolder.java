/*
 * Message builder type that only passes the given ProtoBase to its MessageBuilder5 superclass.
 */
package unnamed;

public final class WrapperHolder extends MessageBuilder5 implements MessageLiteOrBuilder {
    public WrapperHolder(ProtoBase builder) {
        super(builder);
    }
}
