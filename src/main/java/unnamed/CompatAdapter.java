package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.support.AutoCloser;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.common.io.BaseEncoding;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.base.BaseFullActivity;
import com.pelvalix.translate.google.base.BaseToolbarActivity;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;

import java.io.IOException;
import java.util.ConcurrentModificationException;

import org.w3c.dom.DOMException;

/**
 * A single class serves many callback interfaces. Each interface method reads kind to pick its
 * variant, and methods that ignore kind act the same for every instance. An instance fits only the
 * callback its kind was chosen for.
 */
public final class CompatAdapter
implements TinkBugException.ThrowingSupplier,
ParametersSerializer.ParametersSerializationFunction,
ParametersParser.ParametersParsingFunction,
KeySerializer.KeySerializationFunction,
KeyParser.KeyParsingFunction,
PrimitiveConstructor.PrimitiveConstructionFunction,
Function,
AutoCloser.Watch,
BottomLanguageDialog.VipShowInterface,
OnApplyWindowInsetsListener,
AcknowledgePurchaseResponseListener {
    // Selects which of the implemented callbacks' variants this instance performs.
    public final int kind;

    public CompatAdapter(int kind) {
        this.kind = kind;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwDomException(int code, String message) {
        // The code is narrowed to a short, so values outside -32768 to 32767 wrap.
        throw new DOMException((short)code, message);
    }

    /**
     * Always throws. The parts are joined with no separators, so prefix "n=", value 5 and objects
     * "a", "b", "c" give "n=5abc".
     */
    public static void throwIllegalArgument(int value, String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).append(first).append(second).append(third).toString());
    }

    /**
     * Always throws, with the prefix followed directly by the value.
     */
    public static void throwIoException(long value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    public static void throwDecodingException(String prefix, int value) throws BaseEncoding.DecodingException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new BaseEncoding.DecodingException(message);
    }

    /**
     * Always throws, keeping the given cause. The message is joined with no separators.
     */
    public static void throwIllegalArgumentWithCause(String prefix, Object first, Object second, Object third, Throwable cause) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message, cause);
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    @Override
    public long a() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public Object apply(Object input) {
        return AppLovinNativeAdImpl.p((com.applovin.impl.j5)input);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        BasicApp app = BasicApp.app;
        int responseCode = billingResult.a;
    }

    @Override
    public Object constructPrimitive(Key key) {
        return AesSivKeyManager.a((AesSivKey)key);
    }

    @Override
    public Object get() {
        // Kinds 0 to 3 return AES-GCM-SIV key manager results and kind 9 an AES-SIV one. Every
        // other kind, including 4 to 8, returns the default AES-SIV result.
        switch (this.kind) {
            default: {
                return AesSivKeyManager.b();
            }
            case 9: {
                return AesSivKeyManager.c();
            }
            case 3: {
                return AesGcmSivKeyManager.c();
            }
            case 2: {
                return AesGcmSivKeyManager.d();
            }
            case 1: {
                return AesGcmSivKeyManager.b();
            }
            case 0: 
        }
        return AesGcmSivKeyManager.e();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Every variant reads the system bar insets and returns them unconsumed, so child views
        // still receive them.
        switch (this.kind) {
            default: {
                int flags = BaseToolbarActivity.NO_FLAGS3;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // The view's layout params must be MarginLayoutParams or the cast throws.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                // Only the bottom margin follows the bars. The other margins keep their current
                // values.
                marginLayoutParams.bottomMargin = insets.bottom;
                view.setLayoutParams(marginLayoutParams);
                return windowInsetsCompat;
            }
            case 27: {
                int flags = BaseToolbarActivity.NO_FLAGS3;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                // The bottom margin is left unchanged here.
                marginLayoutParams.leftMargin = insets.left;
                marginLayoutParams.topMargin = insets.top;
                marginLayoutParams.rightMargin = insets.right;
                // Setting the params again requests a layout, so the new margins take effect.
                view.setLayoutParams(marginLayoutParams);
                return windowInsetsCompat;
            }
            case 26: {
                int flags = BaseToolbarActivity.NO_FLAGS3;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // The top padding is set to 0, so the top system bar inset is not applied.
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            // Kind 25 leaves the switch and applies the same padding as kind 26 below it.
            case 25: 
        }
        int flags = BaseFullActivity.NO_FLAGS2;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        int kind = this.kind;
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization)serialization;
        // Only kind 7 parses an AES-GCM-SIV key. Any other kind parses AES-SIV, so the kinds here
        // must match those used for the other serialization callbacks.
        switch (kind) {
            default: {
                return AesSivProtoSerialization.a(protoKeySerialization, secretKeyAccess);
            }
            case 7: 
        }
        return AesGcmSivProtoSerialization.b(protoKeySerialization, secretKeyAccess);
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        int kind = this.kind;
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization)serialization;
        // Only kind 5 parses AES-GCM-SIV parameters. Every other kind parses AES-SIV.
        switch (kind) {
            default: {
                return AesSivProtoSerialization.b(protoParametersSerialization);
            }
            case 5: 
        }
        return AesGcmSivProtoSerialization.a(protoParametersSerialization);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Only kind 6 serializes an AES-GCM-SIV key. Any other kind casts to AesSivKey, so a
        // GCM-SIV key passed with the wrong kind throws.
        switch (this.kind) {
            default: {
                return AesSivProtoSerialization.c((AesSivKey)key, secretKeyAccess);
            }
            case 6: 
        }
        return AesGcmSivProtoSerialization.c((AesGcmSivKey)key, secretKeyAccess);
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        // Only kind 4 serializes AES-GCM-SIV parameters. Any other kind casts to AesSivParameters.
        switch (this.kind) {
            default: {
                return AesSivProtoSerialization.d((AesSivParameters)parameters);
            }
            case 4: 
        }
        return AesGcmSivProtoSerialization.d((AesGcmSivParameters)parameters);
    }
}
