/*
 * Writes nested messages to a CodedOutput, which is linked back to this writer on construction.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class MessageWriter {
    public final CodedOutput output;

    public MessageWriter(CodedOutput codedOutput) {
        Charset charset = CharsetHolder.CHARSET;
        this.output = codedOutput;
        codedOutput.writer = this;
    }

    public final void writeMessage(int i, Object obj, SchemaHandler schemaHandler) throws IOException {
        AbstractMessage abstractMessage = (AbstractMessage) obj;
        CodedOutput codedOutput = this.output;
        // The tag with type 2 comes first, then a uint32 length from mergeFrom, then the body from
        // schemaHandler, so the length precedes every body byte.
        codedOutput.writeTag(i, 2);
        codedOutput.writeUInt32(abstractMessage.mergeFrom(schemaHandler));
        schemaHandler.writeTo(abstractMessage, this);
    }
}
