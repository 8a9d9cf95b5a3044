/*
 * Process-wide cache that builds and returns one ProtoSchema per message class. schemaFor checks
 * the cache first, validates the class, asks the factory for message info, then picks a schema
 * kind: a MessageSetProtoSchema when the info uses message-set wire format, or otherwise a
 * reflective schema wired with the lite handlers or the full handlers, depending on whether the
 * class extends LiteMessageBase. The finished schema is published with putIfAbsent, so when two
 * threads race, the first stored schema wins and both callers get it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {

    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();

    /**
     * Keys are message classes and values are their schemas; reads from the ConcurrentHashMap need
     * no lock.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final SchemaInfoFactory factory = new SchemaInfoFactory();

    public ProtoSchemaRegistry() {
    }

    public final <T> ProtoSchema<T> schemaFor(Class<T> messageType) {
        ProtoChecks.checkNotNull(messageType, "messageType");
        // A cached schema is returned at once, so the checks and building below run only on a
        // miss.
        ProtoSchema schema = (ProtoSchema) cache.get(messageType);
        if (schema != null) {
            return schema;
        }
        // A class outside LiteMessageBase must also extend generatedMessageClass; when that field
        // is null, the check is skipped.
        if (!LiteMessageBase.class.isAssignableFrom(messageType)) {
            Class cls = ProtoSchemaUtils.generatedMessageClass;
            if (cls != null && !cls.isAssignableFrom(messageType)) {
                CompositeKeyHelper.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        ProtoMessageInfo messageInfo = factory.infoFactory.messageInfoFor(messageType);

        // Message-set classes get a MessageSetProtoSchema whose unknown-field and extension
        // schemas match their lite or full kind.
        if (messageInfo.isMessageSetWireFormat()) {
            if (LiteMessageBase.class.isAssignableFrom(messageType)) {
                LiteUnknownFieldSchema newInstance = ProtoSchemaUtils.liteUnknownFieldSchema;
                ExtensionSchemaLite lite = ExtensionSchemaProvider.liteSchema;
                ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
                schema = new MessageSetProtoSchema(newInstance, lite, defaultInstance);
            } else {
                FullUnknownFieldSchema newInstance2 = ProtoSchemaUtils.fullUnknownFieldSchema;
                FullExtensionSchema full = ExtensionSchemaProvider.fullSchema;
                // The full path requires the full extension schema; without it, no schema is
                // built.
                if (full == null) {
                    CryptoHelper.throwIllegal("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                ProtoMessage defaultInstance2 = messageInfo.getDefaultInstance();
                schema = new MessageSetProtoSchema(newInstance2, full, defaultInstance2);
            }
        } else if (LiteMessageBase.class.isAssignableFrom(messageType)) {
            InstanceCreator none = InstanceCreators.liteCreator;
            ListFieldHandler none2 = ListFieldHandlers.liteHandler;
            LiteUnknownFieldSchema newInstance3 = ProtoSchemaUtils.liteUnknownFieldSchema;
            // Syntax ordinal 1 gets no extension schema; any other ordinal gets the lite one.
            ExtensionSchemaLite lite2 = messageInfo.getSyntax().ordinal() != 1 ? ExtensionSchemaProvider.liteSchema : null;
            schema = ReflectiveMessageSchema.newSchema(messageInfo, none, none2, newInstance3, lite2, MapFieldHandlers.liteHandler);
        } else {
            InstanceCreator none4 = InstanceCreators.fullCreator;
            ListFieldHandler none5 = ListFieldHandlers.fullHandler;
            FullUnknownFieldSchema full2 = ProtoSchemaUtils.fullUnknownFieldSchema;
            FullExtensionSchema full3;
            // The same rule applies on the full side, except that a missing full extension schema
            // stops the build.
            if (messageInfo.getSyntax().ordinal() != 1) {
                full3 = ExtensionSchemaProvider.fullSchema;
                if (full3 == null) {
                    CryptoHelper.throwIllegal("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                full3 = null;
            }
            schema = ReflectiveMessageSchema.newSchema(messageInfo, none4, none5, full2, full3, MapFieldHandlers.fullHandler);
        }

        // If another thread stored a schema first, that one is returned and this one is dropped,
        // so every caller sees a single instance per class.
        ProtoSchema previous = (ProtoSchema) cache.putIfAbsent(messageType, schema);
        return previous != null ? previous : schema;
    }
}
