package unnamed;

/**
 * Read-only accessors for a message's name and root, as strings and as byte values.
 */
public interface NamedRootMessageOrBuilder extends MessageOrBuilderLite {
    @Override
    boolean isInitialized();

    @Override
    com.google.protobuf.g0 getDefaultInstanceForType();

    String getName();

    com.google.protobuf.f getNameBytes();

    String getRoot();

    com.google.protobuf.f getRootBytes();
}
