/*
 * Holds a protobuf message's default instance with its encoded schema info string and object
 * table, and decodes from the string's leading chars a flags word that answers the syntax and
 * message-set questions.
 */
package unnamed;

public final class EncodedMessageInfo implements MessageSchemaInfo {
    public final SerializableMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(GeneratedProtoMessage serializableMessage, String str, Object[] objArr) {
        this.defaultInstance = serializableMessage;
        this.info = str;
        this.objects = objArr;
        // The flags are stored as a variable-length run of 13-bit chars at the start of the info string.
        char charAt = str.charAt(0);
        // A char below 0xD800 (55296) stands for its own value; a char at or above it contributes
        // its low 13 bits and signals that more chars follow.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int result = charAt & 8191;
        int shift = 13;
        int index = 1;
        char next;
        while (true) {
            int nextIndex = index + 1;
            next = str.charAt(index);
            if (next < 55296) {
                break;
            }
            result |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
        // The closing char is shifted in whole above the earlier bits. Example: chars 0xE001 then
        // 0x0002 give 1 | (2 << 13) = 16385.
        this.flags = result | (next << shift);
    }

    @Override // unnamed.MessageSchemaInfo
    public final SerializableMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override // unnamed.MessageSchemaInfo
    public final Syntax getSyntax() {
        int i = this.flags;
        // Bit 1 wins for PROTO2; otherwise bit 4 selects EDITIONS and its absence PROTO3.
        if ((i & 1) != 0) {
            return Syntax.PROTO2;
        }
        return (i & 4) == 4 ? Syntax.EDITIONS : Syntax.PROTO3;
    }

    @Override // unnamed.MessageSchemaInfo
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }
}
