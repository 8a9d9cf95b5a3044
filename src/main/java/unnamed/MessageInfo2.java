package unnamed;

public interface MessageInfo2 {

    ProtoMessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    /**
     * Whether the message is encoded using message-set wire format, an obsolete encoding.
     */
    boolean isMessageSetWireFormat();
}
