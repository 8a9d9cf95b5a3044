package unnamed;

import io.reactivex.functions.Consumer;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.pelvalix.translate.google.BasicApp;

import java.security.GeneralSecurityException;
import java.util.List;

public final class CallbackAdapter4 implements KeyTypeManager2.KeyFormatFactory, AcknowledgePurchaseResponseListener, Consumer, ResultMapper, ComponentWatcher.Listener, KeyFactory4.Creator {
    public final byte type;

    public CallbackAdapter4(byte type) {
        this.type = type;
    }

    public static String clickTypeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "NOTIFICATION_CLICK" : "CLICK" : "UNDEFINED";
    }

    @Override
    public void onComponent(ComponentSupplier componentSupplier) {
    }

    @Override
    public void accept(Object obj) {
        switch (this.type) {
            case 2:
                ApiRepository.Result result = (ApiRepository.Result) obj;
                return;
            case 4:
                Throwable throwable = (Throwable) obj;
                return;
            default:
                ((List) obj).size();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 3:
                List list = (List) obj;
                return null;
            default:
                return com.applovin.impl.c3.v((com.applovin.impl.n5) obj);
        }
    }

    @Override
    public PrefixedKeyHolder toKeyFormat(o90 key) throws GeneralSecurityException {
        AesGcmKeyInfo keyInfo = (AesGcmKeyInfo) key;
        AesGcmSerializationSupport.validateParameters(keyInfo.parameters);
        LiteProto.Builder newBuilder = AesGcmKeyProto.newBuilder();
        byte[] keyValue = ((KeyMaterial) keyInfo.keyBytes.value).toByteArray();
        ByteSequence.Literal keyBytes = ByteSequence.copyOf(0, keyValue.length, keyValue);
        newBuilder.copyOnWrite();
        ((AesGcmKeyProto) newBuilder.instance).setKeyValue(keyBytes);
        return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.AesGcmKey", ((AesGcmKeyProto) newBuilder.build()).toBytes(), l74.b.SYMMETRIC, AesGcmSerializationSupport.toOutputPrefix(keyInfo.parameters.variant), keyInfo.idRequirement);
    }

    @Override
    public o90 create(ci6 serialization) throws GeneralSecurityException {
        PrefixedKeyHolder prefixedKeyHolder = (PrefixedKeyHolder) serialization;
        if (prefixedKeyHolder.keyString.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            try {
                XChaChaKeyProto keyProto = XChaChaKeyProto.parseFrom(prefixedKeyHolder.parameters, RegistryDefaults.empty());
                if (keyProto.getVersion() == 0) {
                    return XChaChaKey.create(XChaChaVariantMapper.fromOutputPrefix(prefixedKeyHolder.outputPrefixType), new SecretKeyHolder(KeyMaterial.copyFrom(keyProto.getKeyValue().toByteArray())), prefixedKeyHolder.idRequirement);
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (InvalidProtoException e) {
                KeyFactory3.throwGeneralSecurity("Parsing XChaCha20Poly1305Key failed");
                return null;
            }
        }
        CompositeKeyHelper.throwIllegalArgument("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
        return null;
    }

    public static void failWithValue(long value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BasicApp basicApp = BasicApp.instance;
        if (billingResult.getResponseCode() != 0) {
            billingResult.getDebugMessage();
        }
    }
}
