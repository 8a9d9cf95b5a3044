package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.model.SharedStringsTable;

public final class SharedStringsRelation implements ProtoSerializer3.KeyFactory2, POIXMLRelation.PackagePartConstructor {

    /**
     * Tiers 1, 2 and 3 map to 100, 500 and 1500. Any other value throws NullPointerException via
     * throw null.
     */
    public static short getTierLimit(int item) {
        if (item != 1) {
            if (item != 2) {
                if (item != 3) {
                    throw null;
                } else {
                    return 1500;
                }
            } else {
                return 500;
            }
        } else {
            return 100;
        }
    }

    /**
     * Uses the same tier numbering as getTierLimit; keep the two in step.
     */
    public static String getTierPackName(int item) {
        if (item != 1) {
            if (item != 2) {
                if (item != 3) {
                    throw null;
                } else {
                    return "comic_pack_bulk_1500";
                }
            } else {
                return "comic_pack_standard_500";
            }
        } else {
            return "comic_pack_basic_100";
        }
    }

    /**
     * Never returns normally; the three parts are appended to sb and thrown as the message.
     */
    public static void throwIllegalState(StringBuilder sb, Object obj, Object obj2, Object obj3) {
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    @Override
    public ScopedBinding2 createKey(ReadyCheck sb) throws GeneralSecurityException {
        ChaChaParameters parameters = (ChaChaParameters) sb;
        KeyBuilder.Builder builder = KeyBuilder.newBuilder();
        builder.setTypeUrl("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        builder.setValue(ChaChaKeyFormat.getDefaultInstance().toByteString());
        builder.setOutputPrefixType(ChaChaProtoConverter.toOutputPrefixType(parameters.variant));
        return ScopedBinding2.of(builder.build());
    }

    @Override
    public POIXMLDocumentPart init(PackagePart part) throws IOException {
        return new SharedStringsTable(part);
    }
}
