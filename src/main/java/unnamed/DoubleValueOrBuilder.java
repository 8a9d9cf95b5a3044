/*
 * Read-only view of a message that holds a single double value.
 */
package unnamed;

public interface DoubleValueOrBuilder extends MessageOrBuilderLite {
    @Override
    com.google.protobuf.g0 getDefaultInstanceForType();

    double getValue();

    @Override
    boolean isInitialized();
}
