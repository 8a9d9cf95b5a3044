/*
 * Generated protobuf message with a single int field, version_, field number 1. The static block
 * creates and registers the one default instance. parseFrom, new builders and dynamicMethod all
 * start from it. dynamicMethod answers the runtime by MethodToInvoke ordinal and lazily makes one
 * shared parser.
 */
package unnamed;

public final class VersionMessage2 extends GeneratedMessage<VersionMessage2, VersionMessage2.Builder> implements MessageOrBuilder {
    private static final VersionMessage2 DEFAULT_INSTANCE;
    private static volatile TemplateBuilder<VersionMessage2> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;

    private int version_;

    public final int getVersion() {
        return this.version_;
    }

    /**
     * Partial parsing skips the required-field check; with no version in the bytes, getVersion
     * returns 0.
     */
    public static VersionMessage2 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (VersionMessage2) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessage.Builder<VersionMessage2, Builder> implements MessageOrBuilder {
        @Override
        public final GeneratedMessage buildPartial() {
            return build();
        }

        @Override
        public final GeneratedMessage getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        /**
         * Takes the instance to start from, and dynamicMethod always passes the shared default.
         */
        public Builder(GeneratedMessage generatedMessage) {
            super(generatedMessage);
        }
    }

    public static VersionMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance();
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
                // Names the single backing field so the runtime maps field 1 to version_.
                Object[] objArr = new Object[]{"version_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new VersionMessage2();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile first read skips the lock once a parser exists. Rechecking under
                // the class lock makes racing threads share one parser instead of each storing its
                // own.
                TemplateBuilder templateBuilder = PARSER;
                if (templateBuilder == null) {
                    synchronized (VersionMessage2.class) {
                        templateBuilder = PARSER;
                        if (templateBuilder == null) {
                            GeneratedMessage.Parser parser = new GeneratedMessage.Parser();
                            PARSER = parser;
                            templateBuilder = parser;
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
        VersionMessage2 versionMessage2 = new VersionMessage2();
        DEFAULT_INSTANCE = versionMessage2;
        GeneratedMessage.registerDefaultInstance(VersionMessage2.class, versionMessage2);
    }
}
