/*
 * Protobuf-lite message holding an int version (field 1) and a ByteString keyValue (field 3), with
 * a nested Builder. A single DEFAULT_INSTANCE, registered in the static block, seeds newBuilder,
 * parser, parseFrom and getDefaultInstance. dynamicMethod answers the base class's requests by
 * MethodToInvoke ordinal.
 */
package unnamed;

public final class VersionedKeyValue extends
    GeneratedMessageBase<VersionedKeyValue,
        VersionedKeyValue.Builder> implements
    VersionedKeyValueOrBuilder {
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  /**
   * Created lazily in dynamicMethod with double-checked locking; volatile makes the published
   * parser visible to other threads.
   */
  private static volatile TemplateBuilder<VersionedKeyValue> PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;
  /**
   * Empty message with version 0 and keyValue ByteString.EMPTY. It is declared before the static
   * block, so it already exists when that block registers it.
   */
  private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
  private int version_;
  private ByteString keyValue_ = ByteString.EMPTY;

  static {
    registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.newBuilderInstance();
  }

  /**
   * Parses with DEFAULT_INSTANCE as the prototype and the given extension registry.
   */
  public static VersionedKeyValue parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtoException {
    return parseFromInternal(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TemplateBuilder<VersionedKeyValue> parser() {
    return DEFAULT_INSTANCE.parserForType();
  }

  public static VersionedKeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public ByteString getKeyValue() {
    return keyValue_;
  }

  public int getVersion() {
    return version_;
  }

  public void setKeyValue(ByteString.f keyValue_) {
    this.keyValue_ = keyValue_;
  }

  @Override
  public final GeneratedMessageBase getDefaultInstanceForType() {
    return getDefaultInstanceForTypeInternal();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method) {
    // Ordinal 0 returns byte 1, 2 the field metadata, 3 a new message, 4 a new Builder, 5 the
    // default instance and 6 the shared parser. Ordinal 1 and any other value reach the final
    // throw.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "version_",
            "keyValue_",
          };
          String info =
              "";
          return new RawMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new VersionedKeyValue();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        TemplateBuilder<VersionedKeyValue> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new ParserImpl<>();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw null;
  }

  @Override
  public final GeneratedMessageBase.Builder newBuilderForType() {
    return newBuilderForTypeInternal();
  }


  /**
   * Builder starting from the default instance; buildPartial and getDefaultInstanceForType
   * delegate to the base class state.
   */
  public static final class Builder extends
      GeneratedMessageBase.Builder<
        VersionedKeyValue, Builder> implements
      VersionedKeyValueOrBuilder {
    public Builder() {
      super(VersionedKeyValue.getDefaultInstance());
    }

    @Override
    public final GeneratedMessageBase buildPartial() {
      return buildPartialInternal();
    }

    @Override
    public final GeneratedMessageBase getDefaultInstanceForType() {
      return defaultInstance;
    }
  }

}
