package unnamed;

import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelvalix.translate.google.base.BaseToolbarActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.WeakHashMap;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xwpf.usermodel.XWPFFootnotes;

/**
 * Stateless callbacks for unrelated interfaces gathered in one class.
 */
public final class MiscCallbacks implements OnApplyWindowInsetsListener, JsonParsing.ValueReader, ParamsParsing.ParseFunction, OnSuccessListener, ParamsSerialization.KeyFactory2, CallEventListener.Factory, POIXMLRelation.PackagePartConstructor {
    public static String buildTag(String prefix, Fragment fragment, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(fragment);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatStrings(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Joins the three parts into one message and passes it with e to ads_mobile_sdk.f11.b.
     */
    public static void logError(String prefix, String middle, String suffix, Throwable e) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(middle);
        sb.append(suffix);
        ads_mobile_sdk.f11.b(sb.toString(), e);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return JsonParsing.readValue(jsonReader);
    }

    @Override
    public final ScopedBinding2 createKey(ReadyCheck keyFormat) throws GeneralSecurityException {
        EncoderConfig hmacKeyFormat = (EncoderConfig) keyFormat;
        KeyBuilder.Builder keyBuilder = KeyBuilder.newBuilder();
        keyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
        AesSivKeyBuilder.Builder message_builder = HmacKeyFormatProto.newBuilder();
        AesSivKeyBuilder.Builder params_message_builder = HmacParamsProto.newBuilder();
        int key_size = hmacKeyFormat.tagSize;
        params_message_builder.ensureMutable();
        ((HmacParamsProto) params_message_builder.message).setTagSize(key_size);
        HashTypeProto hashType = HmacProtoConverter.hashMap.toProto(hmacKeyFormat.hashType);
        params_message_builder.ensureMutable();
        ((HmacParamsProto) params_message_builder.message).setHash(hashType);
        HmacParamsProto params = (HmacParamsProto) params_message_builder.build();
        message_builder.ensureMutable();
        ((HmacKeyFormatProto) message_builder.message).setParams(params);
        int keyValue = hmacKeyFormat.keySize;
        message_builder.ensureMutable();
        ((HmacKeyFormatProto) message_builder.message).setKeySize(keyValue);
        HmacKeyFormatProto key = (HmacKeyFormatProto) message_builder.build();
        ByteSequence.KeyBytes serializedKey = key.toByteString();
        keyBuilder.setValue(serializedKey);
        keyBuilder.setOutputPrefix(HmacProtoConverter.variantMap.toProto(hmacKeyFormat.variant));
        return ScopedBinding2.of(keyBuilder.build());
    }

    @Override
    public final CallEventListener create(HttpCall call) {
        WeakHashMap connectionIds = TimingEventListener.connectionIds;
        Integer appIdRef = Clock.currentCallId.get();
        return new TimingEventListener(appIdRef == null ? -1 : appIdRef.intValue(), "translation");
    }

    @Override
    public final ReadyCheck parse(ScopedBinding2 key) throws GeneralSecurityException {
        KeyBuilder keyBuilder = key.component;
        if (keyBuilder.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey")) {
            EcdsaPrivateKeyProto privateKeyFormat;
            try {
                privateKeyFormat = EcdsaPrivateKeyProto.parseFrom(keyBuilder.getValue(), ExtensionRegistries.empty());
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing EcdsaParameters failed: ", e);
            }
            EcdsaSettings.Builder builder = EcdsaSettings.builder();
            builder.signatureEncoding = EcdsaProtoConverter.toSignatureEncoding(privateKeyFormat.getParams().getEncoding());
            builder.curve = EcdsaProtoConverter.toCurve(privateKeyFormat.getParams().getCurve());
            builder.hashType = EcdsaProtoConverter.toHashType(privateKeyFormat.getParams().getHashType());
            // The variant comes from the template's output prefix type, not from the stored
            // params.
            builder.variant = EcdsaProtoConverter.toVariant(keyBuilder.getOutputPrefixType());
            return builder.build();
        }
        // Any other type URL is rejected with that URL in the message.
        MultiCallbackHandler.throwIllegalArgument(keyBuilder.getTypeUrl(),
                "Wrong type URL in call to EcdsaProtoSerialization.parseParameters: ");
        return null;
    }

    @Override
    public final POIXMLDocumentPart init(PackagePart part) {
        return new XWPFFootnotes(part);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        int statusHeight = BaseToolbarActivity.defaultFlag;
        Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        layoutParams.bottomMargin = systemBars.bottom;
        v.setLayoutParams(layoutParams);
        return windowInsets;
    }

    @Override
    public final void onSuccess(Object obj) {
        InitStatus initializationStatus = (InitStatus) obj;
    }
}
