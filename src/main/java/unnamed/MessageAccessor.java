/*
 * Message contract: write to CodedOutput, report serialized size, return a Parser and default
 * instance.
 */
package unnamed;

import java.io.IOException;

public interface MessageAccessor extends ConfigSource2 {
   void writeTo(CodedOutput output) throws IOException;

   int getSerializedSize();

   Parser getUnknownFields();

   DefaultMessage getDefaultInstance();
}
