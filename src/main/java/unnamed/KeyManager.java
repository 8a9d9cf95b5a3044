/*
 * Key type manager bound to one type URL, primitive class and key material type. getPrimitive
 * wraps serialized key bytes as a RAW-prefixed SerializedKey, parses it through the serialization
 * registry and asks the key registry for a primitive of the stored class. getKeyData treats its
 * input as a key format, creates a fresh key from the parsed parameters and returns that key as a
 * KeyDataProto.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class KeyManager<P> implements KeyTypeManager<P> {
    public final TemplateBuilder<? extends MessageLiteBase> keyFactory;
    public final String typeUrl;
    public final Class<P> primitiveClass;
    public final KeyDataProto.KeyMaterialType keyMaterialType;

    public KeyManager(String str, Class<P> cls, KeyDataProto.KeyMaterialType materialType, TemplateBuilder<? extends MessageLiteBase> keyFactory) {
        this.keyFactory = keyFactory;
        this.typeUrl = str;
        this.primitiveClass = cls;
        this.keyMaterialType = materialType;
    }

    @Override
    public final Class<P> getPrimitiveClass() {
        return this.primitiveClass;
    }

    @Override
    public final String getKeyType() {
        return this.typeUrl;
    }

    @Override
    public final P getPrimitive(ByteBlock value) throws GeneralSecurityException {
        // The key is always described with the RAW output prefix and null as the final create
        // argument, whatever prefix the caller uses elsewhere.
        OutputPrefixType outputPrefixType = OutputPrefixType.RAW;
        SerializedKey serializedKey = SerializedKey.create(this.typeUrl, value, this.keyMaterialType, outputPrefixType, null);
        Key key = SerializationRegistry.INSTANCE.parseKey(serializedKey);
        return KeyRegistry.INSTANCE.registry.get().getPrimitive(key, this.primitiveClass);
    }

    @Override
    public final KeyDataProto getKeyData(ByteBlock value) throws GeneralSecurityException {
        KeyBuilder.Builder templateBuilder = KeyBuilder.newBuilder();
        templateBuilder.setTypeUrl(this.typeUrl);
        templateBuilder.setValue(value);
        templateBuilder.setOutputPrefixType(OutputPrefixType.RAW);
        KeyBuilder keyBuilder = (KeyBuilder) templateBuilder.build();
        // The parameters are parsed from a template built from typeUrl and the given value, with
        // the output prefix mapped from the template's own RAW setting.
        RuntimeDispatcher dispatcher = new RuntimeDispatcher(keyBuilder, OutputPrefixMapper.map(keyBuilder.getOutputPrefixType()));
        SerializationRegistry registry = SerializationRegistry.INSTANCE;
        KeyParameters parameters = registry.parseParameters(dispatcher);
        // KeyCreationRegistry creates a new key for those parameters with a null id requirement.
        // The serialized key's type URL, value and material type become the returned KeyDataProto.
        SerializedKey serializedKey = (SerializedKey) registry.serializeKey(KeyCreationRegistry.INSTANCE.createKey(parameters, null));
        GeneratedMessage.Builder builder = KeyDataProto.newBuilder();
        String str = serializedKey.keyString;
        // Each write to builder.instance is preceded by copyOnWrite; keep that pairing when adding
        // fields.
        builder.copyOnWrite();
        ((KeyDataProto) builder.instance).setTypeUrl(str);
        ByteBlock keyValue = serializedKey.parameters;
        builder.copyOnWrite();
        ((KeyDataProto) builder.instance).setValue(keyValue);
        KeyDataProto.KeyMaterialType materialType = serializedKey.keyFormat;
        builder.copyOnWrite();
        ((KeyDataProto) builder.instance).setKeyMaterialType(materialType);
        return (KeyDataProto) builder.build();
    }

    public static final class KeyFactory<P> extends KeyManager<P> {
        public KeyFactory(String str, Class cls, KeyDataProto.KeyMaterialType materialType, TemplateBuilder factory) {
            super(str, cls, materialType, factory);
        }
    }
}
