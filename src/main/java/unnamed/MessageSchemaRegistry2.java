/*
 * Builds one message schema per class and caches it for a protobuf-style runtime. schemaFor first
 * checks a concurrent cache. On a miss it gets the class's layout from the lookup factory and
 * picks the schema kind from two tests: whether the layout uses message-set wire format, and
 * whether the class is lite, meaning assignable to AesSivKeyBuilder. Lite classes get the lite
 * helpers for unknown fields, extensions, lists, new instances and maps; all other classes get the
 * full ones.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry2 {
    public static final MessageSchemaRegistry2 DEFAULT = new MessageSchemaRegistry2();
    /**
     * Entries are only ever added through putIfAbsent, so the first schema stored for a class is
     * the one that stays.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final MessageInfoLookup factory;

    /**
     * Creating the lookup is the only step here that can fail, and whatever it throws propagates
     * unchecked.
     */
    public MessageSchemaRegistry2() {
        try {
            this.factory = new MessageInfoLookup();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final <T> MessageSchema2<T> schemaFor(Class<T> messageType) {
        Checks.checkNotNull(messageType, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        MessageSchema2 schema = (MessageSchema2) cache.get(messageType);
        if (schema == null) {
            Class<?> generatedMessageClass = SchemaSupport.GENERATED_MESSAGE_CLASS;
            boolean isLite = AesSivKeyBuilder.class.isAssignableFrom(messageType);
            LiteExtensionSchema noExtensions = null;
            // A non-lite class has to extend the generated message class when that class is
            // present. If GENERATED_MESSAGE_CLASS is null, any class passes this check.
            if (!isLite) {
                Class generatedClass = SchemaSupport.GENERATED_MESSAGE_CLASS;
                if (generatedClass != null && !generatedClass.isAssignableFrom(messageType)) {
                    CompositeKeyHelper.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            // The layout drives every branch below; the schemas differ in their helper set and in
            // whether extensions are supported.
            MessageLayout layout = this.factory.delegate.messageInfoFor(messageType);
            MessageSchema2 newSchema;
            // For message-set format, lite and full classes both get a SetWireSchema built from
            // the default instance, but the full branch needs the full extension helper to be
            // loaded.
            if (layout.isMessageSetWireFormat()) {
                if (AesSivKeyBuilder.class.isAssignableFrom(messageType)) {
                    LiteUnknownFieldSchema unknownFields = SchemaSupport.UNKNOWN_FIELDS_LITE;
                    LiteExtensionSchema extensions = ExtensionSchemas.LITE;
                    MessageInstance defaultInstance = layout.getDefaultInstance();
                    newSchema = new SetWireSchema<>(unknownFields, extensions, defaultInstance);
                } else {
                    FullUnknownFieldSchema unknownFields = SchemaSupport.UNKNOWN_FIELDS_FULL;
                    FullExtensionSchema extensions = ExtensionSchemas.FULL;
                    // A null full extension helper means the full runtime is not present. The
                    // return after the throw is reached only if the helper returns.
                    if (extensions == null) {
                        ErrorHelper.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    MessageInstance defaultInstance = layout.getDefaultInstance();
                    newSchema = new SetWireSchema<>(unknownFields, extensions, defaultInstance);
                }
            } else if (AesSivKeyBuilder.class.isAssignableFrom(messageType)) {
                // Lite classes follow the same extension rule as the full branch below, but need
                // no runtime check because the lite helper is used directly.
                newSchema = FieldTableSchema.newSchema(layout, NewInstanceSchemas.LITE, ListFieldSchemas.LITE, SchemaSupport.UNKNOWN_FIELDS_LITE, layout.getSyntax().ordinal() != 1 ? ExtensionSchemas.LITE : noExtensions, MapFieldSchemas.LITE);
            } else {
                FullNewInstanceSchema instanceSchema = NewInstanceSchemas.FULL;
                FullListFieldSchema listSchema = ListFieldSchemas.FULL;
                FullUnknownFieldSchema unknownFields = SchemaSupport.UNKNOWN_FIELDS_FULL;
                FullExtensionSchema extensions;
                // Syntax ordinal 1 carries no extensions
                if (layout.getSyntax().ordinal() != 1) {
                    extensions = ExtensionSchemas.FULL;
                    if (extensions == null) {
                        ErrorHelper.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensions = null;
                }
                newSchema = FieldTableSchema.newSchema(layout, instanceSchema, listSchema, unknownFields, extensions, MapFieldSchemas.FULL);
            }
            // Two threads can build a schema for the same class at the same time. putIfAbsent
            // keeps the first one stored and the other thread returns that one, so every caller
            // ends up with a single schema per class.
            MessageSchema2 existing = (MessageSchema2) cache.putIfAbsent(messageType, newSchema);
            if (existing != null) {
                return existing;
            }
            return newSchema;
        }
        return schema;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
