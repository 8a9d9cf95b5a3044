/*
 * Parses a message from coded input with an extension registry, and may throw
 * RetryableIOException.
 */
package unnamed;

public interface Parser<MessageType> {

    ParsedMessage parseFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws RetryableIOException;
}
