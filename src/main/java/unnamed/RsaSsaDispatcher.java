/*
 * Implements several Tink serialization and parsing callbacks, plus a LiveData function, an HTTP
 * logger and a throwing supplier, with the int kind deciding which concrete call each entry point
 * makes. Kinds are spread across the methods: 13 for parameter serialization, 14 for parameter
 * parsing, 15, 17 and 25 for key serialization, 16, 18 and 26 for key parsing, and 19 to 22 for
 * key-manager suppliers. Each method sends any kind it does not name to its default branch. The
 * static helpers each build a message from their arguments and throw, so none of them returns
 * normally.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.RedirectableLiveData;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.firebase.components.DependencyException;

import java.io.IOException;

import kotlinx.serialization.UnknownFieldException;

import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.math3.geometry.euclidean.threed.CardanEulerSingularityException;

// Routes Tink RSA-SSA serialization, parsing and key-manager calls by kind, and holds shared throw helpers.
public final class RsaSsaDispatcher implements Function,
        HttpLoggingInterceptor.Logger,
        ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier {
    /**
     * Selects the branch in every dispatching method and is fixed at construction.
     */
    public final int kind;

    public RsaSsaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Passes the index and the prefix text to StringConcat.concat, in that order, and throws
     * UnknownFieldException with the result.
     */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(StringConcat.concat(index, "An unknown field for index "));
    }

    /**
     * Throws a checked IOException even though the method declares none. The catch hands it to
     * rethrow, which throws it unchanged, so callers see the IOException itself rather than a
     * wrapper. For example, streamLength 10 and contentLength 12 give "Content-Length (12) and
     * stream length (10) disagree".
     */
    public static void throwLengthMismatch(int streamLength, long contentLength) {
        try {
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree");
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler. Since rethrow never returns, this
            // statement never completes.
            throw rethrow(thrown);
        }
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // Starting from an empty string makes + use string concatenation, so a null argument
        // appears as "null" instead of failing.
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalState(String prefix, int value) {
        // For example, prefix "count=" and value 3 give "count=3".
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwDependency(String prefix, Object first, Object second) {
        // The arguments are appended with no separator, and StringBuilder.append writes a null
        // object as "null". The same holds for the other builder-based helpers below.
        throw new DependencyException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentDetailed(String prefix, Object first, Object second, Object third, Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntimeDetailed(String prefix, Object first, Object second, Object third, Object fourth, Throwable cause) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwRuntime(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalArgumentWithCause(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    /**
     * Any nonzero value becomes true and zero becomes false for the exception's constructor flag.
     */
    public static void throwCardanEulerSingularity(int cardan) {
        throw new CardanEulerSingularityException(cardan != 0);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public Object apply(Object item) {
        // Delegates straight to RedirectableLiveData.e with the item and returns its result.
        return RedirectableLiveData.e(item);
    }

    @Override
    public void log(String message) {
        if (message.length() > 500) {
            if (message.contains("base64,") || message.contains("\"image\":")) {
                message.substring(0, 200);
            }
        }
    }

    @Override
    public Parameters parseParameters(Serialization serialization) {
        // Kind 14 goes to RsaSsaPkcs1ProtoSerialization.b, and every other kind goes to
        // RsaSsaPssProtoSerialization.b. In both cases the argument must be a
        // ProtoParametersSerialization, or the cast throws ClassCastException.
        switch (kind) {
            case 14:
                return RsaSsaPkcs1ProtoSerialization.b((ProtoParametersSerialization) serialization);
            default:
                return RsaSsaPssProtoSerialization.b((ProtoParametersSerialization) serialization);
        }
    }


    @Override
    public Key parseKey(Serialization serialization, SecretKeyAccess access) {
        // Kinds 16 and 18 use the two RsaSsaPkcs1ProtoSerialization entry points, kind 26 uses
        // RsaSsaPssProtoSerialization.a, and anything else falls to RsaSsaPssProtoSerialization.e.
        // The access token is passed on unchanged.
        switch (kind) {
            case 16:
                return RsaSsaPkcs1ProtoSerialization.d((ProtoKeySerialization) serialization, access);
            case 18:
                return RsaSsaPkcs1ProtoSerialization.f((ProtoKeySerialization) serialization, access);
            case 26:
                return RsaSsaPssProtoSerialization.a((ProtoKeySerialization) serialization, access);
            default:
                return RsaSsaPssProtoSerialization.e((ProtoKeySerialization) serialization, access);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        // Only kind 13 casts to RsaSsaPkcs1Parameters. Under any other kind the parameters must be
        // RsaSsaPssParameters, so passing Pkcs1 parameters under kind 14 throws
        // ClassCastException.
        switch (kind) {
            case 13:
                return RsaSsaPkcs1ProtoSerialization.e((RsaSsaPkcs1Parameters) parameters);
            default:
                return RsaSsaPssProtoSerialization.c((RsaSsaPssParameters) parameters);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) {
        // The key's class must match the kind's cast: 15 expects a Pkcs1 public key, 17 a Pkcs1
        // private key, 25 a Pss public key, and any other kind a Pss private key.
        switch (kind) {
            case 15:
                return RsaSsaPkcs1ProtoSerialization.a((RsaSsaPkcs1PublicKey) key, access);
            case 17:
                return RsaSsaPkcs1ProtoSerialization.c((RsaSsaPkcs1PrivateKey) key, access);
            case 25:
                return RsaSsaPssProtoSerialization.d((RsaSsaPssPublicKey) key, access);
            default:
                return RsaSsaPssProtoSerialization.f((RsaSsaPssPrivateKey) key, access);
        }
    }

    @Override
    public Object get() {
        // Kinds 19 to 22 return the results of four different RsaSsaPkcs1SignKeyManager calls, and
        // all other kinds return RsaSsaPssSignKeyManager.e().
        switch (kind) {
            case 19:
                return RsaSsaPkcs1SignKeyManager.c();
            case 20:
                return RsaSsaPkcs1SignKeyManager.b();
            case 21:
                return RsaSsaPkcs1SignKeyManager.d();
            case 22:
                return RsaSsaPkcs1SignKeyManager.e();
            default:
                return RsaSsaPssSignKeyManager.e();
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type parameters are erased at runtime, so the cast to T checks nothing and the
        // original throwable is thrown as it is, whether checked or unchecked.
        throw (T) thrown;
    }

}
