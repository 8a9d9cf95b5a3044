package unnamed;

import io.reactivex.functions.Consumer;

import androidx.activity.result.ActivityResult;

import com.google.android.material.textfield.TextInputLayout;
import com.pelvalix.translate.google.module.main.MainActivity;

import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xwpf.usermodel.XWPFEndnotes;

/**
 * Each method casts its argument to the one type it handles, and other types throw
 * ClassCastException.
 */
public final class KeyManagerAdapter implements Consumer, KeyPrimitive.PrimitiveFactory, KeyFactory4.Creator, KeyTypeManager2.KeyFormatFactory, ActivityResultCallback, TextInputLayout.f, POIXMLRelation.NoArgConstructor {
    /**
     * For example ("len", 12, ':') gives "len12:".
     */
    public static String joinKey(String keyName, int textLength, char colon) {
        final StringBuilder sb = new StringBuilder(keyName);
        sb.append(textLength);
        sb.append(colon);
        return sb.toString();
    }

    @Override
    public void accept(Object o) {
        ApiRepository.Result result = (ApiRepository.Result) o;
        int state = MainActivity.DEFAULT_INDEX;
    }

    /**
     * Serializes an HMAC key as the Tink HmacKey type URL with symmetric key material. Key size
     * and hash go into the params, and the variant maps to the output prefix. copyOnWrite precedes
     * each write to instance, so the builder never changes a shared message.
     */
    @Override
    public PrefixedKeyHolder toKeyFormat(Key key)
            throws GeneralSecurityException {
        HmacKey k = (HmacKey) key;
        LiteMessage.Builder keyBuilder = HmacKeyProto.newBuilder();
        HmacConfig params = k.config;
        LiteMessage.Builder hmacParamsBuilder = HmacParamsProto.newBuilder();
        int keySize = params.keySize;
        hmacParamsBuilder.copyOnWrite();
        ((HmacParamsProto) hmacParamsBuilder.instance).setKeySize(keySize);
        HashType hashType = HmacKeyTemplates.hashMap.convert(params.hashType);
        hmacParamsBuilder.copyOnWrite();
        ((HmacParamsProto) hmacParamsBuilder.instance).setHash(hashType);
        HmacParamsProto protoParams = (HmacParamsProto) hmacParamsBuilder.build();
        keyBuilder.copyOnWrite();
        ((HmacKeyProto) keyBuilder.instance).setParams(protoParams);
        byte[] dataBytes = ((BytesWrapper) k.keyBytes.value).copyData();
        KeyBytesFactory.KeyBytes result = KeyBytesFactory.wrap(0, dataBytes.length, dataBytes);
        keyBuilder.copyOnWrite();
        ((HmacKeyProto) keyBuilder.instance).setKeyValue(result);
        KeyBytesFactory.KeyBytes keyBytes = ((HmacKeyProto) keyBuilder.build()).toByteString();
        PrimitiveSetVariant outputPrefix = HmacKeyTemplates.variantMap.convert(params.variant);
        Integer idRequirement = k.idRequirement;
        return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.HmacKey", keyBytes, KeyMaterial.KeyMaterialType.SYMMETRIC, outputPrefix, idRequirement);
    }

    @Override
    public Object create2(Key key) throws GeneralSecurityException {
        AesCmacKey k = (AesCmacKey) key;
        int n = ((k.params).keySize);
        // Only 32-byte AES-CMAC keys are accepted. Other sizes are rejected with a
        // GeneralSecurityException.
        if (n != 32) {
            KeyFactory3.throwGeneralSecurity("AesCmacKey size wrong, must be 32 bytes");
            return null;
        }
        return new TagAuthenticator(k);
    }

    @Override
    public Key create(KeyTemplate keyTemplate)
            throws GeneralSecurityException {
        PrefixedKeyHolder serializedKey = (PrefixedKeyHolder) keyTemplate;
        String keyTypeUrl = serializedKey.keyString;
        // Any type URL other than EcdsaPublicKey is rejected before parsing.
        if (!keyTypeUrl.equals("type.googleapis.com/google.crypto.tink.EcdsaPublicKey")) {
            ErrorHelper.throwIllegalArgument(keyTypeUrl, "Wrong type URL in call to EcdsaProtoSerialization.parsePublicKey: ");
            return null;
        }

        try {
            EcdsaPublicKeyProto protoKey = EcdsaPublicKeyProto.parseFrom(serializedKey.parameters, ExtensionRegistryLite.getEmptyRegistry());
            // Keys with any version other than 0 are rejected.
            if (protoKey.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            EcdsaParams.Builder newParameters = EcdsaParams.newBuilder();
            newParameters.curve = EcdsaEnums.toCurve(protoKey.getParams().getCurve());
            newParameters.hashType = EcdsaEnums.toHash(protoKey.getParams().getHashType());
            newParameters.encoding = EcdsaEnums.toEncoding(protoKey.getParams().getEncoding());
            newParameters.variant = EcdsaEnums.toVariant(serializedKey.outputPrefixType);
            EcdsaParams params = newParameters.build();

            // The point's x and y come from the proto's byte strings, converted to BigInteger.
            ECPoint publicPoint = new ECPoint(ProtoConverter.toBigInteger(protoKey.getX().toByteArray()), ProtoConverter.toBigInteger(protoKey.getY().toByteArray()));
            EcdsaPublicKeyData.Builder builder = new EcdsaPublicKeyData.Builder();
            builder.publicPoint = null;
            builder.idRequirement = null;
            builder.parameters = params;
            builder.publicPoint = publicPoint;
            builder.idRequirement = serializedKey.idRequirement;
            return builder.build();
        } catch (ParseFailure | IllegalArgumentException e) {
            KeyFactory3.throwGeneralSecurity("Parsing EcdsaPublicKey failed");
        }
        return null;
    }

    @Override
    public POIXMLDocumentPart init() {
        return new XWPFEndnotes();
    }

    @Override
    public void onActivityResult(Object object) {
        {
            int resultCode = ((ActivityResult) object).a;
        }
    }

}
