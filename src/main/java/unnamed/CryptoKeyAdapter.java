package unnamed;

import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Each override serves a separate interface and shares no state with the others.
 */
public final class CryptoKeyAdapter implements KeyFactory4.Creator, ParametersReader, ValueConsumer, ValueTransform.Mapper, POIXMLRelation.NoArgConstructor {
    @Override
    public void accept(Object obj) {
        // Only casts; any argument that is not a Boolean throws ClassCastException.
        Boolean value = (Boolean) obj;
    }

    /**
     * Returns the caller's whole builder contents, not just the three appended strings.
     */
    public static String appendThree(String a, String b, String c, StringBuilder sb) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendChar(StringBuilder sb, String value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Always throws. The message is value followed by obj.
     */
    public static void throwIllegalArgument(Object obj, String value) {
        throw new IllegalArgumentException(new StringBuilder(value).append(obj).toString());
    }

    /**
     * Switches on the index from ErrorCodeMapper, not on errorCode itself. Several indices share
     * one code, and any index not listed goes to failUnknown.
     */
    public static final LoadError.Code toErrorCode(int errorCode) {
        switch (ErrorCodeMapper.mapToIndex(errorCode)) {
            case 0:
            case 7:
            case 8:
            case 10:
            case 11:
            case 17:
            case 18:
            case 19:
                return LoadError.Code.INTERNAL_ERROR;
            case 1:
            case 5:
            case 6:
                return LoadError.Code.INVALID_REQUEST;
            case 2:
            case 12:
                return LoadError.Code.NO_FILL;
            case 3:
                return LoadError.Code.APP_ID_MISSING;
            case 4:
                return LoadError.Code.NETWORK_ERROR;
            case 9:
                return LoadError.Code.AD_RESPONSE_ALREADY_USED;
            case 13:
                return LoadError.Code.INVALID_AD_RESPONSE;
            case 14:
                return LoadError.Code.REQUEST_ID_MISMATCH;
            case 15:
                return LoadError.Code.TIMEOUT;
            case 16:
                return LoadError.Code.CANCELLED;
            default:
                PairInserter.failUnknown();
                return null;
        }
    }

    /**
     * Covers 1 to 20. Any other value returns the four-letter string "null", not a null reference.
     */
    public static String errorCodeName(int value) {
        switch (value) {
            case 1:
                return "INTERNAL_ERROR";
            case 2:
                return "INVALID_REQUEST";
            case 3:
                return "NO_FILL";
            case 4:
                return "APP_ID_MISSING";
            case 5:
                return "NETWORK_ERROR";
            case 6:
                return "INVALID_AD_UNIT_ID";
            case 7:
                return "INVALID_AD_SIZE";
            case 8:
                return "MEDIATION_SHOW_ERROR";
            case 9:
                return "NOT_READY";
            case 10:
                return "AD_RESPONSE_ALREADY_USED";
            case 11:
                return "APP_NOT_FOREGROUND";
            case 12:
                return "INTERNAL_SHOW_ERROR";
            case 13:
                return "MEDIATION_NO_FILL";
            case 14:
                return "INVALID_AD_RESPONSE";
            case 15:
                return "REQUEST_ID_MISMATCH";
            case 16:
                return "TIMEOUT";
            case 17:
                return "CANCELLED";
            case 18:
                return "WEB_VIEW_DESTROYED_ERROR";
            case 19:
                return "ADAPTER_INITIALIZATION_ERROR";
            case 20:
                return "INVALID_DATA_URL";
            default:
                return "null";
        }
    }

    /**
     * Serializes the message to text, then encodes it as UTF-8 bytes.
     */
    @Override
    public Object apply(Object inputObject) {
        ProtoMessage protoMessage = (ProtoMessage) inputObject;
        String serialize = ProtoSupport.DEFAULT.serialize(protoMessage);
        byte[] bytes = serialize.getBytes(Charsets.UTF_8);
        return bytes;
    }

    /**
     * Accepts only the Ed25519 public key type URL and version 0. A proto parse failure is
     * rethrown as GeneralSecurityException.
     */
    @Override
    public Key create(KeyTemplate protoKeysetFormat) throws GeneralSecurityException {
        ProtoKeysetFormat protoKeysetFormat2 = (ProtoKeysetFormat) protoKeysetFormat;
        String keyString = protoKeysetFormat2.keyString;
        if (!keyString.equals("type.googleapis.com/google.crypto.tink.Ed25519PublicKey")) {
            throwIllegalArgument(keyString, "Wrong type URL in call to Ed25519ProtoSerialization.parsePublicKey: ");
            return null;
        }
        try {
            Ed25519PublicKeyProto parseFrom = Ed25519PublicKeyProto.parseFrom(protoKeysetFormat2.parameters, ExtensionRegistries.get());
            if (parseFrom.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            return KeyTemplateFactory.createPublicKey(Ed25519Variants.CONVERTER.toVariant(protoKeysetFormat2.outputPrefixType), BytesWrapper.wrap(parseFrom.getKeyValue().toByteArray()), protoKeysetFormat2.idRequirement);
        } catch (ProtoException unused) {
            KeyFactory3.throwGeneralSecurity("Parsing Ed25519PublicKey failed");
            return null;
        }
    }

    /**
     * Accepts only the XAesGcm type URL and version 0. The IV size comes from the parsed params.
     */
    @Override
    public KeyParameters parseParameters(ScopedBinding2 serializedParameters) throws GeneralSecurityException {
        KeyBuilder protoParametersFormat = serializedParameters.component;
        if (protoParametersFormat.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
            XAesGcmKey parseFrom;
            try {
                parseFrom = XAesGcmKey.parseFrom(protoParametersFormat.getValue(), ExtensionRegistries.get());
            } catch (ProtoException e) {
                throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e);
            }
            if (parseFrom.getVersion() != 0) {
                KeyFactory3.throwGeneralSecurity("Only version 0 parameters are accepted");
                return null;
            }
            return AesGcmSivKeyFactory.create(XAesGcmKeyFormat.getKeyBytes(protoParametersFormat.getKeyBytes()), parseFrom.getParams().getIvSizeBytes());
        }
        MultiCallbackHandler.throwIllegalArgument(protoParametersFormat.getTypeUrl(), "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ");
        return null;
    }

    /**
     * Returns a new, empty workbook on every call.
     */
    @Override
    public POIXMLDocumentPart init() {
        return new XSSFWorkbook();
    }
}
