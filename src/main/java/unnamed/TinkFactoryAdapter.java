/*
 * Implements eight callback interfaces on one class, with a fixed kind choosing which static
 * helper each callback method calls. The parser, serializer, constructor and supplier methods each
 * switch on the same kind and cast their argument to the chosen helper's type. An instance
 * therefore needs a kind that matches the interface it is registered under, and an unlisted kind
 * lands on each method's default branch. Three static helpers build an exception message and
 * throw. The activity-result and SDK-initialization callbacks only read their argument.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;

import java.security.GeneralSecurityException;

import org.apache.poi.hslf.exceptions.HSLFException;

/**
 * 按 kind 分派的 Tink 原语构造、密钥/参数序列化回调，
 * 以及 ActivityResult 与 AppLovin 初始化回调
 */
public final class TinkFactoryAdapter implements ActivityResultCallback, AppLovinSdk.SdkInitializationListener,
    PrimitiveConstructor.PrimitiveConstructionFunction,
    TinkBugException.ThrowingSupplier,
    ParametersSerializer.ParametersSerializationFunction,
    ParametersParser.ParametersParsingFunction,
    KeySerializer.KeySerializationFunction,
    KeyParser.KeyParsingFunction {

    /**
     * Shared by every callback method. Each method recognises only its own kinds, for example 14
     * and 18 in parseParameters and 13 and 17 in serializeParameters, and sends every other value
     * to its default.
     */
    public final int kind;

    public TinkFactoryAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        // A Serialization that is not a ProtoParametersSerialization fails the cast with
        // ClassCastException before any helper runs.
        return switch (kind) {
            case 14 ->
                AesCmacPrfProtoSerialization.b((ProtoParametersSerialization) serialization);
            case 18 ->
                AesCmacProtoSerialization.d((ProtoParametersSerialization) serialization);
            default ->
                AesCtrHmacAeadProtoSerialization.a((ProtoParametersSerialization) serialization);
        };
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        // The Parameters must be AesCmacPrfParameters for kind 13, AesCmacParameters for 17 and
        // AesCtrHmacAeadParameters otherwise, or the cast throws.
        return switch (kind) {
            case 13 ->
                AesCmacPrfProtoSerialization.d((AesCmacPrfParameters) parameters);
            case 17 ->
                AesCmacProtoSerialization.a((AesCmacParameters) parameters);
            default ->
                AesCtrHmacAeadProtoSerialization.b((AesCtrHmacAeadParameters) parameters);
        };
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) {
        // Kinds 16 and 20 and the default differ only in the helper called. access is handed on as
        // given, and input that is not a ProtoKeySerialization fails the cast.
        return switch (kind) {
            case 16 ->
                AesCmacPrfProtoSerialization.c((ProtoKeySerialization) serialization, access);
            case 20 ->
                AesCmacProtoSerialization.c((ProtoKeySerialization) serialization, access);
            default ->
                AesCtrHmacAeadProtoSerialization.d((ProtoKeySerialization) serialization, access);
        };
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) {
        // The key must be an AesCmacPrfKey for kind 15, an AesCmacKey for 19 and an
        // AesCtrHmacAeadKey otherwise, or the cast throws ClassCastException.
        return switch (kind) {
            case 15 ->
                AesCmacPrfProtoSerialization.a((AesCmacPrfKey) key, access);
            case 19 ->
                AesCmacProtoSerialization.b((AesCmacKey) key, access);
            default ->
                AesCtrHmacAeadProtoSerialization.c((AesCtrHmacAeadKey) key, access);
        };
    }

    /**
     * Always throws. The message is requestType followed by the string form of edit, so
     * requestType "x" with edit 3 gives "x3".
     */
    public static void throwUnsupported(Object edit, String requestType) {
        throw new UnsupportedOperationException(requestType + edit);
    }

    /**
     * Always throws an HSLFException whose message is text.
     */
    public static void throwHslfError(String text) {
        throw new HSLFException(text);
    }

    /**
     * Appends index to the caller's builder before throwing, so sb is left holding the full
     * message. For example, sb "bad " with index 7 gives "bad 7".
     */
    public static void throwIllegalArgument(StringBuilder sb, long index) {
        sb.append(index);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public void onActivityResult(Object result) {
        // Only the result code is read; a result that is not an ActivityResult fails the cast.
        int resultCode = ((ActivityResult) result).getResultCode();
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Kinds 5 and 6 call the create factory of XAesGcm or LegacyFullAead, 7 and 8 call two
        // different AesCmacKeyManager helpers, and every other kind casts the key to
        // AesCmacPrfKey. GeneralSecurityException from a helper propagates to the caller.
        return switch (kind) {
            case 5 -> XAesGcm.create((XAesGcmKey) key);
            case 6 -> LegacyFullAead.create((LegacyProtoKey) key);
            case 7 -> AesCmacKeyManager.d((AesCmacKey) key);
            case 8 -> AesCmacKeyManager.b((AesCmacKey) key);
            default ->
                AesCmacPrfKeyManager.c((AesCmacPrfKey) key);
        };
    }

    @Override
    public Object get() {
        // Kinds 9 to 11, 21, 22, 27 and 28 each have a helper. Any other kind calls
        // AesCtrHmacStreamingKeyManager.c, so a kind such as 14 still returns a value here rather
        // than failing.
        return switch (kind) {
            case 9 -> AesCmacKeyManager.e();
            case 10 -> AesCmacKeyManager.c();
            case 11 -> AesCmacPrfKeyManager.a();
            case 21 -> AesCtrHmacAeadKeyManager.a();
            case 22 -> AesCtrHmacAeadKeyManager.b();
            case 27 -> AesCtrHmacStreamingKeyManager.d();
            case 28 -> AesCtrHmacStreamingKeyManager.a();
            default ->
                AesCtrHmacStreamingKeyManager.c();
        };
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // A null configuration throws NullPointerException, since toString is called on it.
        appLovinSdkConfiguration.toString();
    }
}
