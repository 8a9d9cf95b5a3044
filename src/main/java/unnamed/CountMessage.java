/*
 * Defines a message that exposes a count field, and a builder that creates the message with a
 * buffer of the configured initial size.
 */
package unnamed;

public final class CountMessage extends BaseMessage<CountMessage> {
    public static final int INITIAL_COUNT = 0;

    public final int getCount() {
        return this.count;
    }

    public static final class CountMessageBuilder extends BaseMessageBuilder<CountMessage, CountMessageBuilder> {
        public final CountMessage build() {
            int size = this.initialSize;
            CountMessage msg = new CountMessage();
            // A size of zero is accepted; any negative size is rejected through the helper instead
            // of sizing the buffer.
            if (size >= 0) {
                msg.needNewBuffer(size);
                return msg;
            }
            CompositeKeyHelper.throwIllegalArgument(KmsAeadKeyParser.appendNumber(size, "Negative initial size: "));
            return null;
        }
    }
}
