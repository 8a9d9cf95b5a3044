package unnamed;

public final class v84 {
    public static final ab4 KMS_ENVELOPE_AEAD_KEY_TYPE;
    public static final KeyFunction DEFAULT_FORMAT;
    public static final zi5 KEY_MANAGER;

    static {
        // These are built once at class load. The type URL names Tink's KMS envelope AEAD key
        // type, marked REMOTE.
        TemplateBuilder templateBuilder = EnvelopeKeyMessage.newTemplateBuilder();
        KMS_ENVELOPE_AEAD_KEY_TYPE = new ab4<>("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KeyProto.class, l74.b.REMOTE, templateBuilder);
        DEFAULT_FORMAT = new KeyFunction((byte) 0);
        KEY_MANAGER = new zi5(EnvelopeKey.class, KeyProto.class, new Errors());
    }

}
