/*
 * Interface that supplies a default MessageLite instance and an initialization check.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public interface MessageOrBuilderLite {
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
