/*
 * An abstract contract for message extensions. Subclasses look up an extension by field number in
 * a registry, and read or make mutable the FieldSet that a message object holds. They also make it
 * immutable, and parse or write extension values and map entries. Subclasses supply every
 * operation.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema2<T extends FieldSet.FieldDescriptorLite<T>> {
    public abstract void serializeEntry(Map.Entry entry);

    public abstract AesSivKeyBuilder.GeneratedExtension findExtension(ExtensionRegistry extensionRegistry, MessageLite messageLite, int i);

    public abstract FieldSet<T> getExtensions(Object obj);

    public abstract FieldSet<T> getMutableExtensions(Object obj);

    public abstract boolean hasExtensions(MessageLite messageLite);

    public abstract void makeImmutable(Object obj);

    public abstract Object parseValue(Object obj) throws IOException;

    public abstract void writeValue(Object obj) throws IOException;

    public abstract void writeTo(Object obj) throws IOException;

    public abstract void writeEntry(Map.Entry entry) throws IOException;
}
