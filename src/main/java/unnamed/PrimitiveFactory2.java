package unnamed;

import io.reactivex.functions.Consumer;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * One class serves several factory roles. type picks the branch in createKey, toKeyFormat and
 * accept; the other methods ignore it.
 */
public final class PrimitiveFactory2 implements ParamsSerialization.KeyFactory2, ObjectConstructor, KeyExport.KeyFormatFactory, Consumer, POIXMLRelation.PackagePartConstructor {
    public final byte type;

    public PrimitiveFactory2(byte type) {
        super();
        this.type = type;
    }

    @Override
    public final ScopedBinding2 createKey(ReadyCheck keyFormat) throws GeneralSecurityException {
        switch (this.type) {
            case 1: {
                AesEaxSettings aesEaxKeyFormat = (AesEaxSettings) keyFormat;
                KeyBuilder.Builder keyBuilder = KeyBuilder.newBuilder();
                keyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesEaxKey");
                AesSivKeyBuilder.Builder message_builder = AesEaxKeyFormatProto.newBuilder();
                AesEaxParamsProto aes_eax_params = AesEaxProtoConverter.toParamsProto(aesEaxKeyFormat);
                // Each setter is preceded by ensureMutable; keep that pairing when adding fields.
                message_builder.ensureMutable();
                ((AesEaxKeyFormatProto) message_builder.message).setParams(aes_eax_params);
                int key_size = aesEaxKeyFormat.keySize;
                message_builder.ensureMutable();
                ((AesEaxKeyFormatProto) message_builder.message).setKeySize(key_size);
                AesEaxKeyFormatProto key = (AesEaxKeyFormatProto) message_builder.build();
                ByteSequence.KeyBytes data = key.toByteString();
                keyBuilder.setValue(data);
                // The output prefix follows the parameters' variant, so keys made from this
                // template carry the same prefix.
                keyBuilder.setOutputPrefix(AesEaxProtoConverter.toOutputPrefix(aesEaxKeyFormat.variant));
                return ScopedBinding2.of(keyBuilder.build());
            }
            default: {
                // Any type other than 1 lands here; a keyFormat that is not RsaSsaPssSettings
                // fails the cast with ClassCastException.
                RsaSsaPssSettings rsaSsaPssPrivateKeyFormat = (RsaSsaPssSettings) keyFormat;
                KeyBuilder.Builder keyBuilder = KeyBuilder.newBuilder();
                keyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey");
                AesSivKeyBuilder.Builder message_builder_pub = RsaSsaPssKeyFormatProto.newBuilder();
                RsaSsaPssParamsProto publicKey = RsaSsaPssProtoConverter.toParamsProto(rsaSsaPssPrivateKeyFormat);
                message_builder_pub.ensureMutable();
                ((RsaSsaPssKeyFormatProto) message_builder_pub.message).setParams(publicKey);
                int primes = rsaSsaPssPrivateKeyFormat.modulusSize;
                message_builder_pub.ensureMutable();
                ((RsaSsaPssKeyFormatProto) message_builder_pub.message).setModulusSize(primes);
                // The public exponent is stored as encoded bytes, not as an int.
                ByteSequence.KeyBytes privateExponent = RsaSsaPssProtoConverter.encodeBigInteger(rsaSsaPssPrivateKeyFormat.publicExponent);
                message_builder_pub.ensureMutable();
                ((RsaSsaPssKeyFormatProto) message_builder_pub.message).setPublicExponent(privateExponent);
                RsaSsaPssKeyFormatProto privateKey = (RsaSsaPssKeyFormatProto) message_builder_pub.build();
                ByteSequence.KeyBytes serializedPrivateKey = privateKey.toByteString();
                keyBuilder.setValue(serializedPrivateKey);
                keyBuilder.setOutputPrefix(RsaSsaPssProtoConverter.variantMap.toProto(rsaSsaPssPrivateKeyFormat.variant));
                return ScopedBinding2.of(keyBuilder.build());
            }
        }
    }

    @Override
    public final Object construct() {
        return ConstructorConstructor.p();
    }

    @Override
    public final POIXMLDocumentPart init(PackagePart part) throws IOException {
        return new XSSFWorkbook(part);
    }

    @Override
    public final PrefixedKeyHolder toKeyFormat(ParametersKey key) throws GeneralSecurityException {
        switch (this.type) {
            case 3: {
                Ed25519PublicKeyWrapper ed25519PublicKey = (Ed25519PublicKeyWrapper) key;
                AesSivKeyBuilder.Builder message_builder = Ed25519PrivateKeyProto.newBuilder();
                Ed25519PublicKeyProto publicKeyParameters = Ed25519ProtoConverter.toPublicKeyProto(ed25519PublicKey.parameters);
                message_builder.ensureMutable();
                ((Ed25519PrivateKeyProto) message_builder.message).setPublicKey(publicKeyParameters);
                // The whole array from offset 0 is used, so its length is the key length.
                byte[] key_data = ((Bytes) ed25519PublicKey.keyData.data).copyData();
                ByteSequence.KeyBytes privateKeySeed = ByteSequence.copyFrom(0, key_data.length, key_data);
                message_builder.ensureMutable();
                ((Ed25519PrivateKeyProto) message_builder.message).setKeyValue(privateKeySeed);
                Ed25519PrivateKeyProto key_proto = (Ed25519PrivateKeyProto) message_builder.build();
                ByteSequence.KeyBytes serialized_key = key_proto.toByteString();
                OutputPrefix outputPrefix = Ed25519ProtoConverter.outputPrefixMap.toProto(ed25519PublicKey.parameters.config.variant);
                Integer idRequirement = ed25519PublicKey.getIdRequirement();
                return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", serialized_key, KeyDataInfo.MaterialType.ASYMMETRIC_PRIVATE, outputPrefix, idRequirement);
            }
            default: {
                XAesGcmKeyWrapper xAesGcmKey = (XAesGcmKeyWrapper) key;
                AesSivKeyBuilder.Builder message_builder = XAesGcmKeyProto.newBuilder();
                byte[] key_data = ((Bytes) xAesGcmKey.keyData.data).copyData();
                ByteSequence.KeyBytes keyValue = ByteSequence.copyFrom(0, key_data.length, key_data);
                message_builder.ensureMutable();
                ((XAesGcmKeyProto) message_builder.message).setKeyValue(keyValue);
                // Salt size lives in its own params message, which is built before being set on
                // the key.
                AesSivKeyBuilder.Builder salt_message_builder = XAesGcmParamsProto.newBuilder();
                XAesGcmSettings params = xAesGcmKey.parameters;
                int salt_value = params.saltSize;
                salt_message_builder.ensureMutable();
                ((XAesGcmParamsProto) salt_message_builder.message).setSaltSize(salt_value);
                XAesGcmParamsProto aes_gcm_params = (XAesGcmParamsProto) salt_message_builder.build();
                message_builder.ensureMutable();
                ((XAesGcmKeyProto) message_builder.message).setParams(aes_gcm_params);
                XAesGcmKeyProto xAesGcmMessage = (XAesGcmKeyProto) message_builder.build();
                ByteSequence.KeyBytes keyBytes = xAesGcmMessage.toByteString();
                OutputPrefix outputPrefix = XAesGcmProtoConverter.toOutputPrefix(params.variant);
                Integer idRequirement = xAesGcmKey.idRequirement;
                // X-AES-GCM keys are marked SYMMETRIC, while the Ed25519 branch uses
                // ASYMMETRIC_PRIVATE.
                return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", keyBytes, KeyDataInfo.MaterialType.SYMMETRIC, outputPrefix, idRequirement);
            }
        }
    }


    @Override
    public final void accept(Object object) {
        Throwable throwable = (Throwable) object;
        switch (type) {
            case 6:
                if (throwable != null) {
                    throwable.getMessage();
                }
                return;
            default:
                throwable.getMessage();
        }
    }

    /**
     * Example: a=1, b=31, str "a" (hash 97) gives (97 + 1) * 31 = 3038. Results wrap on int
     * overflow.
     */
    public static int hashSeed(int a, int b, String str) {
        int a1 = str.hashCode() + a;
        int b1 = a1 * b;
        return b1;
    }

    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Always throws; the text formatted from string and arrobject becomes the exception message.
     */
    public static void throwFormatted(String string, Object[] arrobject) {
        String message = String.format(string, arrobject);
        throw new IllegalArgumentException(message);
    }
}
