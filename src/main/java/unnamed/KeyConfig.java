/*
 * Generated protobuf message holding two int fields, keySize_ and version_, numbered 1 and 2. The
 * static block creates and registers its single default instance before any other use. parseFrom,
 * newBuilder and dynamicMethod all start from that instance. dynamicMethod answers the runtime by
 * MethodToInvoke ordinal and lazily creates one shared parser.
 */
package unnamed;

public final class KeyConfig extends GeneratedMessage<KeyConfig, KeyConfig.Builder> implements MessageOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final KeyConfig DEFAULT_INSTANCE;
    private static volatile TemplateBuilder<KeyConfig> PARSER;

    private int keySize_;
    private int version_;

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }

    /**
     * Writes the field directly on this instance; nothing is copied.
     */
    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    /**
     * Partial parsing skips the required-field check, and fields absent from the bytes read back
     * as 0.
     */
    public static KeyConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyConfig) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessage.Builder<KeyConfig, Builder> implements MessageOrBuilder {
        public Builder() {
            // Every builder created this way starts from the shared default instance.
            super(KeyConfig.getDefaultInstance());
        }

        @Override
        public final GeneratedMessage buildPartial() {
            return build();
        }

        @Override
        public final GeneratedMessage getDefaultInstanceForType() {
            return this.defaultInstance;
        }
    }

    public static KeyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance();
    }

    public static Builder newBuilder() {
        // Asks the default instance for a builder, and the cast relies on dynamicMethod's ordinal
        // 4 returning this Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final GeneratedMessage.Builder newBuilderForType() {
        return builderForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        // Ordinal 0 always reports initialized. Ordinal 1 and any ordinal above 6 reach the
        // default branch and throw NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Names the backing fields in field-number order, so field 1 maps to keySize_ and
                // field 2 to version_.
                Object[] objArr = {"keySize_", "version_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeyConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the class lock keeps racing threads from each storing
                // their own parser.
                TemplateBuilder<KeyConfig> templateBuilder = PARSER;
                if (templateBuilder == null) {
                    synchronized (KeyConfig.class) {
                        templateBuilder = PARSER;
                        if (templateBuilder == null) {
                            templateBuilder = new GeneratedMessage.Parser<>();
                            PARSER = templateBuilder;
                        }
                    }
                }
                return templateBuilder;
            default:
                throw null;
        }
    }

    static {
        // Assigned before registration so the registered default and DEFAULT_INSTANCE are the same
        // object.
        KeyConfig keyConfig = new KeyConfig();
        DEFAULT_INSTANCE = keyConfig;
        GeneratedMessage.registerDefaultInstance(KeyConfig.class, keyConfig);
    }
}
