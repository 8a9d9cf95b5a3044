package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFSettings;

public final class CryptoHelper implements KeyParsers.Creator, POIXMLRelation.PackagePartConstructor {
    @Override
    public CryptoKey create(KeySerialization keySerialization) throws GeneralSecurityException {
        PrefixedKeyHolder prefixedKeyHolder = (PrefixedKeyHolder) keySerialization;
        if (prefixedKeyHolder.keyString.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
            try {
                KeyTemplate2 parseFrom = KeyTemplate2.parseFrom(prefixedKeyHolder.parameters, ExtensionTable.getDefault());
                if (parseFrom.getVersion() == 0) {
                    SpeechEncoderConfig.SpeechEncoderConfigBuilder builder = SpeechEncoderConfig.builder();
                    builder.setKeySizeBytes(parseFrom.getKeyValue().size());
                    builder.setTagSizeBytes(parseFrom.getParams().getTagSize());
                    builder.variant = VariantConverter.fromOutputPrefix(prefixedKeyHolder.outputPrefixType);
                    SpeechEncoderConfig parameters = builder.build();
                    CmacKey.Builder keyBuilder = new CmacKey.Builder();
                    keyBuilder.keyBytes = null;
                    keyBuilder.idRequirement = null;
                    keyBuilder.parameters = parameters;
                    ByteArrayView wrap = ByteArrayView.copyFrom(parseFrom.getKeyValue().toByteArray());
                    keyBuilder.keyBytes = new SettingsAction(wrap);
                    keyBuilder.idRequirement = prefixedKeyHolder.idRequirement;
                    return keyBuilder.build();
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (ProtoParseException | IllegalArgumentException unused) {
                KeyFactory3.throwGeneralSecurity("Parsing AesCmacKey failed");
                return null;
            }
        } else {
            CompositeKeyHelper.throwIllegalArgument("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
            return null;
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException {
        return new XWPFSettings(packagePart);
    }

    public static com.bytedance.sdk.openadsdk.rek.wuh.ez createTinkKey(String str) {
        com.bytedance.sdk.openadsdk.rek.wuh.ez wuhVar = new com.bytedance.sdk.openadsdk.rek.wuh.ez();
        wuhVar.wuh(str);
        return wuhVar;
    }

    public static Object getFromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static Encoder2 wrapUnmodifiable(HashMap hashMap, int i) {
        Collections.unmodifiableMap(new HashMap<>(hashMap));
        return new Encoder2(i);
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwWithMessage(Object obj, Object obj2, Object obj3, Throwable th) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(obj);
        stringBuilder.append(obj2);
        stringBuilder.append(obj3);
        throw new IllegalStateException(stringBuilder.toString(), th);
    }

    public static void throwIllegal(String str) {
        throw new IllegalStateException(str);
    }
}
