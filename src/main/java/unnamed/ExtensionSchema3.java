/*
 * Defines abstract operations over the extension fields of a message type. These cover locating an
 * extension from a lookup and a message, reading or mutating a message's extension set, and
 * parsing, writing or clearing those extensions. Each subclass supplies the concrete behavior.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema3<T extends ExtensionFieldSet.Descriptor<T>> {
    public abstract LiteMessageBase.Extension findExtension(ExtensionLookup extensionLookup, SerializableMessage serializableMessage, int i);

    public abstract ExtensionFieldSet<T> getExtensions(Object obj);

    public abstract ExtensionFieldSet<T> getMutableExtensions(Object obj);

    public abstract void putEntry(Map.Entry entry);

    public abstract void writeEntry(Map.Entry entry) throws IOException;

    public abstract boolean hasExtensions(SerializableMessage serializableMessage);

    public abstract void clearExtensions(Object obj);

    public abstract Object parseFrom(Object obj) throws IOException;

    public abstract void writeTo(Object obj) throws IOException;

    public abstract void writeField(Object obj) throws IOException;
}
