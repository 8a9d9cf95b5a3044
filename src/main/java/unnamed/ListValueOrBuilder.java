/*
 * Read access to a repeated list of protobuf Value messages: an element by index, the element
 * count and the whole list, plus the default instance and an initialization check.
 */
package unnamed;

import com.google.protobuf.Value;

import java.util.List;

public interface ListValueOrBuilder extends MessageOrBuilderLite {
    @Override // unnamed.MessageOrBuilderLite
    com.google.protobuf.g0 getDefaultInstanceForType();

    Value getValues(int index);

    int getValuesCount();

    List<Value> getValuesList();

    @Override // unnamed.MessageOrBuilderLite
    boolean isInitialized();
}
