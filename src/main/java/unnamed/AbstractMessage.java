/*
 * Base for message types that carry their own message and builder types. writeTo serializes the
 * message, which it treats as a GeneratedMessageLite2, through a BufferedOutput wrapped around the
 * given stream and sized from the message's size. Bytes still buffered afterwards are flushed.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractBuilder<MessageType, BuilderType>> implements Writable {
	protected int memoizedSize = 0;

	public AbstractMessage() {}

	public int mergeFrom(MessageInput handle) {
		throw null;
	}

	public final void writeTo(OutputStream outputStream) throws IOException {
		GeneratedMessageLite2 message = (GeneratedMessageLite2) this;
		int size = message.getSize();
		Logger logger = CodedOutput.logger;
		// The buffer is the message size capped at 4096 bytes: a 100-byte message gets a 100-byte
		// buffer, a 10000-byte message gets 4096.
		int i = size > 4096 ? 4096 : size;
		int bufferSize = i;
		BufferedOutput bufferedNamedWriter = new BufferedOutput(outputStream, bufferSize);
		message.writeTo(bufferedNamedWriter);
		if (bufferedNamedWriter.position > 0) {
			bufferedNamedWriter.flush();
		}
	}
}
