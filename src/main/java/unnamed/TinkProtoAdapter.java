package unnamed;

import io.reactivex.functions.Consumer;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.pelvalix.translate.google.BasicApp;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xssf.usermodel.XSSFPictureData;

/**
 * Each interface is served by its own method; the methods share no state.
 */
public final class TinkProtoAdapter implements Serialization, AcknowledgePurchaseResponseListener, ObjectConstructor,
        HSSFRecordTypes.RecordConstructor, Creator, SuccessContinuation, Consumer, POIXMLRelation.PackagePartConstructor {
    /**
     * Appends to sb in place and returns its whole contents. For example, "id=" with 5 and "s"
     * gives "id=5s".
     */
    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static void throwIo(Object obj, Object obj2) throws IOException {
        // String concatenation renders a null argument as "null" instead of failing.
        throw new IOException("" + obj + obj2);
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        String obj3 = sb.toString();
        throw new IllegalArgumentException(obj3);
    }

    public static void throwArrayIndexOutOfBounds(String str, Object[] objArr) {
        String str2;
        // The format is applied before the throw, so a bad pattern raises a format exception
        // instead.
        str2 = String.format(str, objArr);
        throw new ArrayIndexOutOfBoundsException(str2);
    }

    @Override // org.apache.poi.ooxml.POIXMLRelation.PackagePartConstructor
    public final POIXMLDocumentPart init(PackagePart packagePart) {
        return new XSSFPictureData(packagePart);
    }

    @Override
    public final void accept(Object obj) {
        ((List) obj).size();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        return ConstructorConstructor.l();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        RawToken rawToken = (RawToken) obj;
        Preconditions5.checkNotNull(rawToken);
        String str = rawToken.token;
        long expiresInMillis;
        try {
            // Every 's' is stripped before parsing. For example, "3600s" gives 3600000 ms and
            // "1.5s" gives 1500 ms.
            expiresInMillis = (long) (Double.parseDouble(rawToken.expiresIn.replace("s", "")) * 1000.0d);
        } catch (NumberFormatException unused) {
            // Fall back to the lifetime given by the token's own claims
            Map parseClaims = ErrorReporter.parseClaims(str);
            long longValue = TokenInfo.getLongValue("iat", parseClaims);
            // Lifetime is exp minus iat in seconds, times 1000. For example, iat 1000 and exp 4600
            // give 3600000 ms.
            expiresInMillis = (TokenInfo.getLongValue("exp", parseClaims) - longValue) * 1000L;
        }
        // The lifetime is relative, and the current time is recorded as its starting point.
        return Tasks.forResult(new TokenInfo(str, expiresInMillis, System.currentTimeMillis()));
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BasicApp basicApp = BasicApp.instance2;
        if (billingResult.getResponseCode() != 0) {
            billingResult.getDebugMessage();
        }
    }

    @Override
    public final KeyParameters parseParameters(ScopedBinding2 scopedBinding2) throws GeneralSecurityException {
        AesGcmSivParametersProto parseFrom;
        KeyBuilder keyBuilder = scopedBinding2.component;
        // The type URL must match exactly, or the parameters are rejected.
        if (keyBuilder.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            try {
                parseFrom = AesGcmSivParametersProto.parseFrom(keyBuilder.getValue(), ExtensionRegistries.getEmptyRegistry());
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
            }
            // Only version 0 is accepted. Any other version goes to throwGeneralSecurity.
            if (parseFrom.getVersion() == 0) {
                AesGcmSivParameters.Builder builder = AesGcmSivParameters.newBuilder();
                builder.setKeySize(parseFrom.getKeySize());
                // The variant comes from the binding's variant id, not from the parsed proto.
                builder.variant = KeyVariant.fromNumber(keyBuilder.getVariantId());
                return builder.build();
            }
            KeyFactory3.throwGeneralSecurity("Only version 0 parameters are accepted");
            return null;
        }
        ErrorHelper.throwWithPrefix(keyBuilder.getTypeUrl(), "Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ");
        return null;
    }

    @Override
    public final Key parseKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        PrefixedKeyHolder prefixedKeyHolder = (PrefixedKeyHolder) keyTemplate;
        if (prefixedKeyHolder.keyString.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            try {
                KmsAeadKeyProto parseFrom = KmsAeadKeyProto.parseFrom(prefixedKeyHolder.parameters, ExtensionRegistries.getEmptyRegistry());
                // The version is checked only after a successful parse, and the error message
                // includes the parsed proto.
                if (parseFrom.getVersion() != 0) {
                    throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + parseFrom);
                }
                KmsAeadParametersProto params = parseFrom.getParams();
                // The holder's output prefix type picks the parameters variant, and its id
                // requirement is passed through.
                return KmsAeadKeyCreator.create(new KmsAeadParameters(params.getKeyUri(), KmsAeadParametersFactory.builderFor(prefixedKeyHolder.outputPrefixType)), prefixedKeyHolder.idRequirement);
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
            }
        }
        CompositeKeyHelper.throwIllegalArgument("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
        return null;
    }
}
