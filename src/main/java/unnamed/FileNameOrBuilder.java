/*
 * Read-only accessors for a message's file name, as a String and as a com.google.protobuf.f value.
 */
package unnamed;

public interface FileNameOrBuilder extends MessageOrBuilderLite {

  String getFileName();

  com.google.protobuf.f
      getFileNameBytes();

  @Override
  com.google.protobuf.g0 getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
