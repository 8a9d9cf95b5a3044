/*
 * Message type with one string field, keyUri_, whose field number is 1. A static DEFAULT_INSTANCE,
 * registered in the static initializer, is the prototype for getDefaultInstance, getDefaultKeyUri,
 * newBuilder and parseFrom, and the nested Builder starts from it too. dynamicMethod answers
 * base-class requests for the schema, new instances, builders, the default instance and a lazily
 * created shared parser.
 */
package unnamed;

public final class KeyUriMessage extends AesSivKeyBuilder<KeyUriMessage, KeyUriMessage.Builder> implements MessageAccessor {
   public static final int KEY_URI_FIELD_NUMBER = 1;
   private static final KeyUriMessage DEFAULT_INSTANCE;
   private static volatile TemplateBuilder<KeyUriMessage> PARSER;
   private String keyUri_ = "";

   public static KeyUriMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static KeyUriMessage.Builder newBuilder() {
      return (KeyUriMessage.Builder)DEFAULT_INSTANCE.newBuilderInstance();
   }

   public static KeyUriMessage parseFrom(ByteSequence data, ExtensionLookup registry) throws InvalidMessageException {
      return parseWith(DEFAULT_INSTANCE, data, registry);
   }

   public static KeyUriMessage getDefaultKeyUri() {
      return DEFAULT_INSTANCE;
   }

   public final String getKeyUri() {
      return this.keyUri_;
   }

   public final void setKeyUri(String keyUri) {
      // getClass() throws NullPointerException for a null argument, so the field never becomes
      // null.
      keyUri.getClass();
      this.keyUri_ = keyUri;
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object dynamicMethod(AesSivKeyBuilder.Operation operation) {
      // Cases match operation ordinals directly; ordinal 1 and any ordinal above 6 reach default,
      // which throws NullPointerException.
      switch(operation.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] fieldInfo = new Object[]{"keyUri_"};
         return new FieldSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new KeyUriMessage();
      case 4:
         return new KeyUriMessage.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER: the first caller to find it null creates
         // it under the class lock, and later callers read it without locking.
         TemplateBuilder parser = PARSER;
         if (parser == null) {
            synchronized(KeyUriMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new AesSivKeyBuilder.DefaultParser<>();
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw null;
      }
   }

   @Override
   public final AesSivKeyBuilder getDefaultInstanceForType() {
      return defaultForType();
   }

   @Override
   public final AesSivKeyBuilder.BuilderBase newBuilderForType() {
      return createNewBuilder();
   }

   static {
      DEFAULT_INSTANCE = new KeyUriMessage();
      registerDefaultInstance(KeyUriMessage.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends AesSivKeyBuilder.BuilderBase<KeyUriMessage, KeyUriMessage.Builder> implements MessageAccessor {
      public Builder() {
         // Every builder begins from the shared default instance.
         super(getDefaultKeyUri());
      }

      @Override
      public final AesSivKeyBuilder buildPartial() {
         return buildPartialMessage();
      }

      @Override
      public final AesSivKeyBuilder getDefaultInstanceForType() {
         return defaultMessage;
      }
   }
}
