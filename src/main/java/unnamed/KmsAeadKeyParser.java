package unnamed;

import java.security.GeneralSecurityException;
import java.util.List;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.usermodel.XSSFPictureData;
import org.json.JSONObject;

/**
 * Static helpers sit next to a KMS AEAD key-format parser and a factory for spreadsheet picture
 * parts.
 */
public final class KmsAeadKeyParser implements ParserRegistry.Parser, POIXMLRelation.NoArgConstructor {
    /**
     * Maps 1→0, 2→1 and 3→2. Input 4 calls dk1.a first, and any other value throws
     * NullPointerException.
     */
    public static final int _getNumber(int i) {
        if (i == 4) {
            ads_mobile_sdk.dk1.a();
            throw null;
        }
        int number = 1;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    number = -1;
                } else {
                    number = 2;
                }
            }
        } else {
            number = 0;
        }
        return number;
    }

    /**
     * Counts from the end, so i=1 gives the last element. i=0 or i > size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, List list) {
        return list.get(list.size() - i);
    }

    public static String appendNumber(int i, String s) {
        return new StringBuilder(s).append(i).toString();
    }

    public static JSONObject getJsonObject(com.applovin.impl.n5 n, String s) {
        return n.a(s, new JSONObject());
    }

    public static void throwIllegalState(int i, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString());
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.NoArgConstructor
    public POIXMLDocumentPart init() {
        return new XSSFPictureData();
    }

    @Override // unnamed.ParserRegistry.Parser
    public KeyParameters parseParameters(ScopedBinding2 scopedBinding2) throws GeneralSecurityException {
        KeyBuilder keyBuilder = scopedBinding2.template;
        // Only the KMS AEAD type URL is parsed. Any other URL goes to throwIllegalArgument.
        if (keyBuilder.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            KeyUriMessage keyUriMessage;
            try {
                // A protobuf parse failure is rethrown as GeneralSecurityException with the cause
                // kept.
                keyUriMessage = KeyUriMessage.parseFrom(keyBuilder.getValue(), ExtensionLookup.emptyRegistry());
            } catch (InvalidProtoException e) {
                throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
            }
            return new KmsAeadParams(keyUriMessage.getKeyUri(), KmsAeadSerialization.toVariant(keyBuilder.getOutputPrefixType()));
        }
        MultiCallbackHandler.throwIllegalArgument(keyBuilder.getTypeUrl(), "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ");
        return null;
    }
}
