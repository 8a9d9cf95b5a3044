/*
 * Parses Tink keys and parameters, with the format chosen by variant. For a key, create gives
 * Ed25519 private (variant 3) or XAES-GCM (any other value). For a template, parseParameters gives
 * AES-EAX (variant 0) or RSA-SSA-PSS (any other value). Each path checks the type URL, parses the
 * proto with an empty extension registry, then rejects bad versions or sizes before building. The
 * other members ignore variant.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xwpf.usermodel.XWPFChart;

/**
 * Members that the shrinker merged into AppUtils: Tink key and parameter parsers (Ed25519, XAesGcm,
 * AesEax, RsaSsaPss), a POI chart constructor, a Gson object constructor, a protobuf float reader
 * and an ads SDK enum number.
 */
public final class TinkKeyParsers implements ParameterParsing.Function, ObjectConstructor, KeyFactory4.Creator,
        POIXMLRelation.NoArgConstructor {
    /**
     * Read only by create and parseParameters, each with its own cases, so one instance pairs two
     * paths. 3 gives Ed25519 plus RSA-SSA-PSS, 0 gives XAES-GCM plus AES-EAX, and any other value
     * gives XAES-GCM plus RSA-SSA-PSS.
     */
    public final byte variant;

    public TinkKeyParsers(byte variant) {
        this.variant = variant;
    }

    /**
     * Input 8 calls ads_mobile_sdk.dk1.a() and then executes throw null, so it never yields a
     * number. If that call comes back, the caller gets a NullPointerException. Every other input
     * goes through AppUtils.toIndex.
     */
    public static final int _getNumber(int i) {
        if (i == 8) {
            ads_mobile_sdk.dk1.a();
            throw null;
        }
        return AppUtils.toIndex(i);
    }

    public static Float readFloat(InputReader reader) throws IOException {
        // A protobuf float is a fixed 32-bit field holding the IEEE 754 bit pattern, so the int is
        // reinterpreted, not converted: 0x3F800000 gives 1.0f.
        return Float.intBitsToFloat(reader.readFixed32());
    }

    @Override
    public final Key create(KeyTemplate keyTemplate) throws GeneralSecurityException {
        Key key = null;
        // A template of any other class fails with ClassCastException before the type URL is
        // looked at.
        PrefixedKeyHolder prefixedKeyHolder = (PrefixedKeyHolder) keyTemplate;
        switch (this.variant) {
            case 3: {
                String str = prefixedKeyHolder.keyString;
                if (str.equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
                    try {
                        Ed25519PrivateKeyProto privateProto = Ed25519PrivateKeyProto.parseFrom(prefixedKeyHolder.parameters,
                                ProtoRegistries.empty());
                        // Both the private key and the public key inside it must be version 0, so
                        // an outer version 0 with an inner version 1 is still rejected.
                        if (privateProto.version() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        Ed25519PublicKeyProto publicProto = privateProto.publicKey();
                        if (publicProto.version() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The public half takes its variant from the holder's output prefix type
                        // and carries the holder's ID requirement. The private key below gets only
                        // this public key and the secret bytes.
                        Ed25519PublicKeyData publicKey = Ed25519PublicKeyData.create(
                                Ed25519ProtoMappings.VARIANTS.map(prefixedKeyHolder.outputPrefixType),
                                ByteSequence.copyOf(publicProto.keyValue().toByteArray()),
                                prefixedKeyHolder.idRequirement);
                        byte[] keyBytes = privateProto.keyValue().toByteArray();
                        key = Ed25519PublicKeyWrapper.create(publicKey, new SecretKeyBytes(ByteSequence.copyOf(keyBytes)));
                    } catch (ProtoParseException e) {
                        KeyFactory3.throwGeneralSecurity("Parsing Ed25519PrivateKey failed");
                    }
                } else {
                    TypeUrlChecks.throwWrongTypeUrl(str,
                            "Wrong type URL in call to Ed25519ProtoSerialization.parsePrivateKey: ");
                }
                return key;
            }
            default:
                if (prefixedKeyHolder.keyString.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        XAesGcmKeyProto keyProto = XAesGcmKeyProto.parseFrom(prefixedKeyHolder.parameters,
                                ProtoRegistries.empty());
                        if (keyProto.version() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The key value must be exactly 32 bytes, so a 16-byte key is rejected
                        // even at version 0. The salt size is taken from the params without a
                        // check here.
                        if (keyProto.keyValue().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        }
                        XAesGcmSpec spec = XAesGcmSpec.create(
                                XAesGcmVariants.fromPrefixType(prefixedKeyHolder.outputPrefixType),
                                keyProto.params().saltSize());
                        byte[] keyBytes = keyProto.keyValue().toByteArray();
                        key = XAesGcmSecretKey.create(spec, new SecretKeyBytes(ByteSequence.copyOf(keyBytes)),
                                prefixedKeyHolder.idRequirement);
                    } catch (ProtoParseException e) {
                        KeyFactory3.throwGeneralSecurity("Parsing XAesGcmKey failed");
                    }
                } else {
                    // A wrong type URL here goes to an IllegalArgument helper, not the
                    // GeneralSecurity one used for parse failures.
                    CompositeKeyHelper.throwIllegalArgument("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                }
                return key;
        }
    }

    @Override
    public final POIXMLDocumentPart init() {
        return new XWPFChart();
    }

    @Override
    public final ReadyCheck parseParameters(ScopedBinding2 scopedBinding2) throws GeneralSecurityException {
        ReadyCheck result = null;
        switch (this.variant) {
            case 0: {
                KeyBuilder keyBuilder = scopedBinding2.component;
                if (keyBuilder.typeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    AesEaxFormat format;
                    try {
                        // A parse failure becomes a GeneralSecurityException that keeps the parse
                        // error as its cause.
                        format = AesEaxFormat.parseFrom(keyBuilder.value(), ProtoRegistries.empty());
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
                    }
                    AesEaxSpec.Builder builder = AesEaxSpec.builder();
                    builder.setKeySize(format.keySize());
                    builder.setIvSize(format.params().ivSize());
                    // Key size and IV size come from the stored format, but the tag size is the
                    // builder's default and the variant comes from the template's output prefix
                    // type.
                    builder.useDefaultTagSize();
                    builder.variant = AesEaxVariants.fromPrefixType(keyBuilder.outputPrefixType());
                    result = builder.build();
                } else {
                    MultiCallbackHandler.throwWrongTypeUrl(keyBuilder.typeUrl(),
                            "Wrong type URL in call to AesEaxProtoSerialization.parseParameters: ");
                }
                return result;
            }
            default: {
                KeyBuilder keyBuilder2 = scopedBinding2.component;
                if (keyBuilder2.typeUrl().equals("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")) {
                    RsaSsaPssFormat format;
                    try {
                        format = RsaSsaPssFormat.parseFrom(keyBuilder2.value(), ProtoRegistries.empty());
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing RsaSsaPssParameters failed: ", e);
                    }
                    RsaSsaPssSpec.Builder builder = RsaSsaPssSpec.builder();
                    EnumMapper<ProtoHashType, RsaSsaPssSpec.HashType> hashTypes = RsaSsaPssProtoMappings.HASH_TYPES;
                    // Signature hash and MGF1 hash go through the same mapping table, so both
                    // accept the same set of hash types.
                    builder.sigHashType = hashTypes.map(format.params().sigHash());
                    builder.mgf1HashType = hashTypes.map(format.params().mgf1Hash());
                    // The exponent bytes are read as unsigned, so a leading byte with its high bit
                    // set stays positive; bytes 01 00 01 give 65537.
                    builder.publicExponent = BigIntegers.fromUnsignedBytes(format.publicExponent().toByteArray());
                    builder.modulusSize = format.modulusSize();
                    builder.setSaltLength(format.params().saltLength());
                    builder.variant = RsaSsaPssProtoMappings.VARIANTS.map(keyBuilder2.outputPrefixType());
                    result = builder.build();
                } else {
                    MultiCallbackHandler.throwWrongTypeUrl(keyBuilder2.typeUrl(),
                            "Wrong type URL in call to RsaSsaPssProtoSerialization.parseParameters: ");
                }
                return result;
            }
        }
    }

    @Override
    public final Object construct() {
        // Ignores variant and returns what ConstructorConstructor.c() gives.
        return ConstructorConstructor.c();
    }
}
