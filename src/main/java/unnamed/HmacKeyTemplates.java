/*
 * Builds, once in the static initializer, the conversions for HMAC keys. It maps output prefixes
 * and hash types to their EncoderConfig counterparts, and creates a serializer and parser pair for
 * parameters and for key data. Both parsers are bound to the HMAC key type URL.
 */
package unnamed;

public final class HmacKeyTemplates {
    public static final EnumConverter<OutputPrefix, EncoderConfig.EncoderChannels> variantMap;
    public static final EnumConverter<HashType, EncoderConfig.EncoderMode> hashMap;
    public static final ParamsSerializer parametersSerializer;
    public static final ParamsParser keyTemplate;
    public static final KeyDataSerializer keyFormat;
    public static final KeyDataParser keyParser;

    static {
        // One type URL shared by both parsers, so the data they accept is tied to this key type.
        ByteSequence typeUrl = AsciiBytes.fromPrintable("type.googleapis.com/google.crypto.tink.HmacKey");

        EnumConverter.Builder builder1 = EnumConverter.builder();
        // Four one-to-one pairs, each prefix mapping to the channel constant of the same name.
        builder1.put(OutputPrefix.RAW, EncoderConfig.EncoderChannels.RAW);
        builder1.put(OutputPrefix.TINK, EncoderConfig.EncoderChannels.TINK);
        builder1.put(OutputPrefix.LEGACY, EncoderConfig.EncoderChannels.LEGACY);
        builder1.put(OutputPrefix.CRUNCHY, EncoderConfig.EncoderChannels.CRUNCHY);

        variantMap = builder1.build();

        EnumConverter.Builder builder2 = EnumConverter.builder();
        // Five hash types, each mapped to the mode of the same name.
        builder2.put(HashType.SHA1, EncoderConfig.EncoderMode.SHA1);
        builder2.put(HashType.SHA224, EncoderConfig.EncoderMode.SHA224);
        builder2.put(HashType.SHA256, EncoderConfig.EncoderMode.SHA256);
        builder2.put(HashType.SHA384, EncoderConfig.EncoderMode.SHA384);
        builder2.put(HashType.SHA512, EncoderConfig.EncoderMode.SHA512);

        hashMap = builder2.build();

        parametersSerializer = new ParamsSerializer(EncoderConfig.class, new StringConcat());

        keyTemplate = new ParamsParser(typeUrl, new ParamsParseFunction());

        keyFormat = new KeyDataSerializer(HmacKeyValue.class, new KeyManagerAdapter());

        keyParser = new KeyDataParser(typeUrl, new BufferStream());
    }
}
