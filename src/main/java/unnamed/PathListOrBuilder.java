/*
 * Read-only view of a message's repeated string field "paths". Elements can be read by index as
 * String or as raw ByteString, along with the count and the whole list.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.List;

public interface PathListOrBuilder extends MessageOrBuilderLite {
    @Override
    MessageLite getDefaultInstanceForType();

    String getPaths(int i);

    ByteString getPathsBytes(int i);

    int getPathsCount();

    List<String> getPathsList();

    @Override
    boolean isInitialized();
}
