/*
 * Message that writes itself to a CodedOutput, reports its encoded size and creates a builder for
 * its own type.
 */
package unnamed;

import java.io.IOException;

public interface SerializableMessage extends MessageView {

  void writeTo(CodedOutput codedOutput) throws IOException;

  int getSerializedSize();

  ProtoMessage.Builder newBuilderForType();
}
