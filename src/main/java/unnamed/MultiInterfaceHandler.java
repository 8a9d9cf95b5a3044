package unnamed;

import io.reactivex.functions.Consumer;

import android.util.JsonReader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.pelvalix.translate.google.module.main.MainActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class MultiInterfaceHandler implements ReportJsonParser.JsonObjectReader, Factory, PrimitiveFactories.KeyFactoryInterface, ActivityResultCallback, Consumer {

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        int value = MainActivity.DEFAULT_INDEX;
        int resultCode = result.getResultCode();
    }

    public static void failRuntime(int i, String s) {
        String message = new StringBuilder(s).append(i).toString();
        throw new RuntimeException(message);
    }

    public static void failIllegalState(Object o, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString().toString());
    }

    public static void failIllegalArgument(String s, Object o, Object o1) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append(o1).toString());
    }

    public static void failWithCause(StringBuilder stringBuilder, Object o, Throwable cause) {
        stringBuilder.append(o);
        throw new RuntimeException(stringBuilder.toString(), cause);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        RolloutAssignmentValue.Builder builder = new RolloutAssignmentValue.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {
                case "rolloutVariant":
                    String str = null;
                    String str2 = null;
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        switch (jsonReader.nextName()) {
                            case "variantId":
                                String strNextString = jsonReader.nextString();
                                if (strNextString == null) {
                                    MultiTypeHandler.throwNullPointer("Null variantId");
                                    return null;
                                }
                                str2 = strNextString;
                                break;
                            case "rolloutId":
                                String strNextString2 = jsonReader.nextString();
                                if (strNextString2 == null) {
                                    MultiTypeHandler.throwNullPointer("Null rolloutId");
                                    return null;
                                }
                                str = strNextString2;
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                    jsonReader.endObject();
                    if (str == null || str2 == null) {
                        StringBuilder sb = new StringBuilder();
                        if (str == null) {
                            sb.append(" rolloutId");
                        }
                        if (str2 == null) {
                            sb.append(" variantId");
                        }
                        CryptoHelper.throwIllegal(KeyTemplateFactory.concatWithBuilder(sb, "Missing required properties:"));
                        return null;
                    }
                    builder.rolloutVariant = new RolloutVariantImpl(str, str2);
                    break;
                case "templateVersion":
                    builder.templateVersion = jsonReader.nextLong();
                    builder.setFlags |= 1;
                    break;
                case "parameterKey":
                    String strNextString3 = jsonReader.nextString();
                    if (strNextString3 == null) {
                        MultiTypeHandler.throwNullPointer("Null parameterKey");
                        return null;
                    }
                    builder.parameterKey = strNextString3;
                    break;
                case "parameterValue":
                    String strNextString4 = jsonReader.nextString();
                    if (strNextString4 == null) {
                        MultiTypeHandler.throwNullPointer("Null parameterValue");
                        return null;
                    }
                    builder.parameterValue = strNextString4;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void accept(Object o) {
        ((Throwable) o).getMessage();
    }

    @Override
    public Object create(ComponentRegistry3 componentRegistry3) {
        return FirebaseInstallationsRegistrar.a((RestrictedContainer) componentRegistry3);
    }

    @Override
    public Object constructPrimitive(CryptoKey key) throws GeneralSecurityException {
        HmacKeyValue hmacKey = (HmacKeyValue) key;
        HmacComputer mac = new HmacComputer();
        if (!((FipsSupport.FipsMode) null).ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            KeyFactory3.throwGeneralSecurity("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
            return null;
        }
        return mac;
    }

}
