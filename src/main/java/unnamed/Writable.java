/*
 * Contract for messages that expose a descriptor, report their serialized size and write
 * themselves to a CodedOutput.
 */
package unnamed;

import java.io.IOException;

public interface Writable extends ProtoDispatcher {
    MessageBuilder4 getDescriptor();

    int getSize();

    void writeTo(CodedOutput codedOutput) throws IOException;
}
