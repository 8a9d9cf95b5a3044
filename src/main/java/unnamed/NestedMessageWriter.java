/*
 * Writes a nested message as a length-delimited field: first the tag with wire type 2, then the
 * serialized size, then the body, which the schema writes through this wrapper. The constructor
 * registers this wrapper on its output.
 */
package unnamed;

import java.io.IOException;

public final class NestedMessageWriter {
    public final ProtoOutput writer;

    public NestedMessageWriter(ProtoOutput writer) {
        byte[] emptyBytes = ProtoUtil.emptyBytes;
        this.writer = writer;
        writer.wrapper = this;
    }

    public final void writeMessage(int fieldNumber, Object obj, MessageSchema schema) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoOutput output = this.writer;
        output.writeTag(fieldNumber, 2);
        output.writeUInt32(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }
}
