/*
 * Protocol-buffer-style message holding a version number, key bytes and a nested params message,
 * with a nested Builder. A default instance is created and registered when the class loads;
 * newBuilder, parser, parseFrom and getDefaultInstance all work from it. dynamicMethod answers the
 * base class's requests by ordinal for schema info, new instances, builders, the default instance
 * and a lazily created shared parser.
 */
package unnamed;

public final class KeyTemplate2 extends AesSivKeyBuilder<KeyTemplate2, KeyTemplate2.Builder> implements ProtoMessageOrBuilder {
    /**
     * The lowest bit records that setParams was called; setKeyValue leaves these bits alone.
     */
    private int bitField0_;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private ProtoBytes keyValue_;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private KeyParams params_;
    private static final KeyTemplate2 DEFAULT_INSTANCE;
    private static volatile TemplateBuilder<KeyTemplate2> PARSER;

    public KeyTemplate2() {
        // keyValue_ starts as ProtoBytes.EMPTY, so a fresh message returns that rather than null.
        this.keyValue_ = ProtoBytes.EMPTY;
    }

    public int getVersion() {
        return this.version_;
    }

    public ProtoBytes getKeyValue() {
        return this.keyValue_;
    }

    public KeyParams getParams() {
        // An unset params_ reads as the KeyParams default instance instead of null.
        return this.params_ == null ? KeyParams.getDefaultInstance() : this.params_;
    }

    public final void setKeyValue(final ProtoBytes.Literal keyValue_) {
        this.keyValue_ = keyValue_;
    }

    public final void setParams(final KeyParams params_) {
        this.params_ = params_;
        bitField0_ |= 1;
    }

    @Override
    public final AesSivKeyBuilder getDefaultInstanceForType() {
        return getDefaultInstanceInternal();
    }

    @Override
    public final AesSivKeyBuilder.Builder newBuilderForType() {
        return newBuilderInternal();
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke method) {
        // Ordinal 1 and any ordinal above 6 fall to default, where throw null raises a
        // NullPointerException.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Names the fields for RawMessageInfo in declaration order, starting with
                // bitField0_.
                final Object[] arg3 = {"bitField0_", "version_", "keyValue_", "params_"};
                return new RawMessageInfo(KeyTemplate2.DEFAULT_INSTANCE, "", arg3);
            }
            case 3: {
                return new KeyTemplate2();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return KeyTemplate2.DEFAULT_INSTANCE;
            }
            case 6: {
                TemplateBuilder<KeyTemplate2> parser;
                // Double-checked locking. The volatile read skips the lock once PARSER is set, and
                // the second check inside the lock stops two threads from each creating a parser,
                // so every caller gets the same instance.
                if ((parser = KeyTemplate2.PARSER) == null) {
                    synchronized (KeyTemplate2.class) {
                        if ((parser = KeyTemplate2.PARSER) == null) {
                            parser = new Parser<>();
                            KeyTemplate2.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public static Builder newBuilder() {
        // The builder comes from createBuilder on the default instance and is cast to this
        // message's Builder.
        return (Builder) KeyTemplate2.DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyTemplate2 parseFrom(final ProtoBytes data, final ProtoExtensionRegistry registry)
            throws InvalidProtoException {
        return AesSivKeyBuilder.parseFrom(KeyTemplate2.DEFAULT_INSTANCE, data, registry);
    }

    public static KeyTemplate2 getDefaultInstance() {
        return KeyTemplate2.DEFAULT_INSTANCE;
    }

    public static TemplateBuilder<KeyTemplate2> parser() {
        return KeyTemplate2.DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // DEFAULT_INSTANCE is assigned and registered during class initialization, before any
        // static helper or Builder constructor can read it.
        registerDefaultInstance(KeyTemplate2.class, DEFAULT_INSTANCE = new KeyTemplate2());
    }

    public static final class Builder extends AesSivKeyBuilder.Builder<KeyTemplate2, KeyTemplate2.Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            // Each new builder starts from the shared default instance.
            super(KeyTemplate2.getDefaultInstance());
        }

        @Override
        public final AesSivKeyBuilder buildPartial() {
            return buildPartialInternal();
        }

        @Override
        public final AesSivKeyBuilder getDefaultInstanceForType() {
            return defaultInstance;
        }
    }
}
