/*
 * Bundles many unrelated single-method callbacks into one class whose only state is an int kind:
 * window insets, DNS lookup, a List function, a task listener and Tink's JWT serialization,
 * parsing and primitive construction. A caller creates an instance with a kind and passes it as
 * whichever interface it needs. Methods that serve several roles branch on kind, with the
 * otherwise branch acting as the default for any unlisted value. The static helpers build an
 * exception message by string concatenation and throw, so they never return normally.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.jwt.JwtEcdsaParameters;
import com.google.crypto.tink.jwt.JwtEcdsaPrivateKey;
import com.google.crypto.tink.jwt.JwtEcdsaPublicKey;
import com.google.crypto.tink.jwt.JwtEcdsaSignKeyManager;
import com.google.crypto.tink.jwt.JwtHmacKey;
import com.google.crypto.tink.jwt.JwtHmacKeyManager;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PublicKey;
import com.google.crypto.tink.jwt.internal.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPkcs1ProtoSerialization;
import com.pelvalix.translate.google.module.file.image.ImagePreviewActivity;
import com.pelvalix.translate.google.module.image.ImageActivity;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public final class ProviderAdapter
implements OnApplyWindowInsetsListener,
Function,
OnCompleteListener,
Dns,
ParametersSerializer.ParametersSerializationFunction,
ParametersParser.ParametersParsingFunction,
KeySerializer.KeySerializationFunction,
KeyParser.KeyParsingFunction,
PrimitiveConstructor.PrimitiveConstructionFunction,
TinkBugException.ThrowingSupplier {
    /**
     * Tink methods read these kinds: 15 and 16 for ECDSA parameter serializing and parsing, 17 and
     * 19 for ECDSA public and private key serializing, 18 and 20 for ECDSA key parsing, 21 for the
     * ECDSA signing primitive, and 22 and 23 for separate HMAC manager calls. Other values take
     * the RSA or HMAC branches, and kinds 1 and 4 pick padding in onApplyWindowInsets.
     */
    public final int kind;

    public ProviderAdapter(int n) {
        this.kind = n;
    }

    // Helpers that build a message from their arguments and always throw.
    public static void throwIllegalArgument(Object first, Object second, Object third) {
        // Starting with an empty string forces string concatenation, so a null argument shows as
        // null instead of throwing; for example, ("a", 1, null) gives the message a1null.
        throw new IllegalArgumentException("" + first + second + third);
    }

    public static void throwIoException(Object first, Object second) throws IOException {
        throw new IOException("" + first + second);
    }

    public static void throwIllegalArgumentWithDouble(String message, double d, Object suffix) {
        throw new IllegalArgumentException(message + d + suffix);
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException((message + value).toString());
    }

    public static void appendAndThrowIllegalArgument(StringBuilder builder, Object first, Object second, Object third) {
        // Appends to the caller's builder, so the builder stays changed after the throw and the
        // message keeps any text it already held; a builder holding "x=" with arguments 1, ",", 2
        // gives the message x=1,2.
        builder.append(first);
        builder.append(second);
        builder.append(third);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIllegalArgumentWithFloat(String message, float f) {
        throw new IllegalArgumentException(message + f);
    }

    public static void throwNumberFormat(String message, Object first, Object second) {
        throw new NumberFormatException(message + first + second);
    }

    public static void throwIoExceptionWithPrefix(String message, Object first, Object second, Object third) throws IOException {
        throw new IOException(message + first + second + third);
    }

    public static void throwIllegalArgumentWithCause(String message, Object value, Throwable throwable) {
        throw new IllegalArgumentException(message + value, throwable);
    }

    /**
     * Ignores kind and passes the argument, which must be a List, to a static ImageCapture helper.
     */
    public final Object apply(Object object) {
        return ImageCapture.e((List)object);
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Only kind 21 builds the ECDSA signing primitive from a private key; any other kind
        // treats the key as a JWT HMAC key, so a key of the wrong class fails the cast with
        // ClassCastException.
        return this.kind != 21 ? JwtHmacKeyManager.a((JwtHmacKey)key) : JwtEcdsaSignKeyManager.createFullPrimitive((JwtEcdsaPrivateKey)key);
    }

    @Override
    public final Object get() {
        int n = this.kind;
        // Kind 22 maps to c, kind 23 to b, and every other kind to d, each a no-argument
        // JwtHmacKeyManager call.
        Object result = n != 22 ? (n != 23 ? JwtHmacKeyManager.d() : JwtHmacKeyManager.b()) : JwtHmacKeyManager.c();
        return result;
    }

    @Override
    public final List lookup(String host) throws UnknownHostException {
        // Resolves with okhttp's system resolver, then reorders the result so every IPv4 address
        // comes before every other address, with each group keeping its resolved order.
        List<InetAddress> list = Dns.SYSTEM.lookup(host);
        if (list.size() <= 1) return list;
        ArrayList<InetAddress> arrayList = new ArrayList<InetAddress>(list.size());
        for (InetAddress inetAddress : list) {
            if (!(inetAddress instanceof Inet4Address)) continue;
            arrayList.add(inetAddress);
        }
        // The second pass adds the non-IPv4 addresses; for example, [v6a, v4a, v6b, v4b] becomes
        // [v4a, v4b, v6a, v6b].
        for (InetAddress inetAddress : list) {
            if (inetAddress instanceof Inet4Address) continue;
            arrayList.add(inetAddress);
        }
        return arrayList;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            default: {
                int n = ImagePreviewActivity.defaultTabIndex;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // The default kind sets margins from the left, top and right system-bar insets but
                // not the bottom one; the layout params must be MarginLayoutParams or the cast
                // throws.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                marginLayoutParams.leftMargin = insets.left;
                marginLayoutParams.topMargin = insets.top;
                marginLayoutParams.rightMargin = insets.right;
                view.setLayoutParams((ViewGroup.LayoutParams)marginLayoutParams);
                return windowInsetsCompat;
            }
            case 1: {
                int n = ImageActivity.DEFAULT_FLAG;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Kinds 1 and 4 apply the same padding: the side and bottom insets, with top
                // padding set to 0 and any earlier top padding replaced.
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            case 4: {
                int n = ImagePreviewActivity.defaultTabIndex;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // Kinds 20 and 18 parse ECDSA keys through two different helpers, and every other kind
        // parses an RSA-SSA-PKCS1 key; in all cases the serialization must be a
        // ProtoKeySerialization.
        switch (this.kind) {
            default: {
                return JwtRsaSsaPkcs1ProtoSerialization.a((ProtoKeySerialization)serialization, secretKeyAccess);
            }
            case 20: {
                return JwtEcdsaProtoSerialization.f((ProtoKeySerialization)serialization, secretKeyAccess);
            }
            case 18: {
                return JwtEcdsaProtoSerialization.a((ProtoKeySerialization)serialization, secretKeyAccess);
            }
        }
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        // Kind 16 parses ECDSA parameters; any other kind reads the serialization as RSA-SSA-PKCS1
        // parameters.
        if (this.kind != 16) return JwtRsaSsaPkcs1ProtoSerialization.e((ProtoParametersSerialization)serialization);
        return JwtEcdsaProtoSerialization.d((ProtoParametersSerialization)serialization);
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Kind 19 serializes an ECDSA private key, kind 17 an ECDSA public key, and any other kind
        // an RSA-SSA-PKCS1 public key.
        switch (this.kind) {
            default: {
                return JwtRsaSsaPkcs1ProtoSerialization.d((JwtRsaSsaPkcs1PublicKey)key, secretKeyAccess);
            }
            case 19: {
                return JwtEcdsaProtoSerialization.b((JwtEcdsaPrivateKey)key, secretKeyAccess);
            }
            case 17: {
                return JwtEcdsaProtoSerialization.c((JwtEcdsaPublicKey)key, secretKeyAccess);
            }
        }
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        // Kind 15 serializes ECDSA parameters; every other kind casts the parameters to
        // RSA-SSA-PKCS1 parameters.
        if (this.kind != 15) return JwtRsaSsaPkcs1ProtoSerialization.b((JwtRsaSsaPkcs1Parameters)parameters);
        return JwtEcdsaProtoSerialization.e((JwtEcdsaParameters)parameters);
    }
}
