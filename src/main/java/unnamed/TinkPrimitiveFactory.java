/*
 * Serves as the function object for several crypto-library registration hooks at once: building a
 * primitive from a key, parsing and serialising ChaCha20-Poly1305 keys and parameters, and listing
 * a registrar's components. Only constructPrimitive reads the selector, and every other method
 * behaves the same on every instance. Static helpers at the top build messages and throw unchecked
 * exceptions. A key whose class does not match the selector's branch fails with ClassCastException
 * before any library code runs.
 */
package unnamed;

import com.google.crypto.tink.ConfigurationFips140v2;
import com.google.crypto.tink.ConfigurationV0;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EcdsaSignJce;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.crypto.tink.subtle.RsaSsaPkcs1SignJce;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import com.google.crypto.tink.subtle.RsaSsaPssSignJce;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.itextpdf.kernel.exceptions.PdfException;

import java.security.GeneralSecurityException;
import java.util.List;

public final class TinkPrimitiveFactory implements PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, ComponentRegistrarProcessor {
    /**
     * Used only by constructPrimitive: 0 and 11 to 28 have cases, and any other value, such as 1
     * to 10 or negatives, takes the default AES-CMAC branch.
     */
    public final int selector;
    public TinkPrimitiveFactory(final int selector) {
        this.selector = selector;
    }

    /**
     * The message puts the stream's toString first, then the count, then on a new line a note
     * about a faulty stream implementation; a result of -2 shows as "returned invalid result: -2".
     */
    public static void throwInvalidReadResult(final int result, final Object stream) {
        final String message = stream + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.";
        throw new IllegalStateException(message);
    }

    /**
     * The int is cast to char before appending, so 65 appears as "A" rather than "65", and values
     * above 0xFFFF keep only their low 16 bits.
     */
    public static void throwIllegalArgumentWithChar(final int character, final Object o, final String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append((char) character).append(o).toString());
    }

    public static void throwIllegalArgument(final Object o, final String prefix) {
        final String message = new StringBuilder(prefix).append(o).toString();
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Appends to the caller's own builder, so that builder stays modified after the exception
     * propagates.
     */
    public static void appendAndThrowIllegalArgument(final StringBuilder builder, final Object o) {
        builder.append(o);
        final String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The parameters are in the opposite order to the constructor call: the object becomes
     * PdfException's second argument.
     */
    public static void throwPdfException(final Object o, final String message) {
        throw new PdfException(message, o);
    }

    @Override
    public Object constructPrimitive(final Key key) throws GeneralSecurityException {
        // Each case casts the key to one concrete key class and hands it to a factory. RSA-PSS and
        // RSA-PKCS1 keys each have two paths, through ConfigurationFips140v2 (12, 13, 20, 21) or
        // through the direct create methods (25 to 28), so the selector, not the key, decides
        // which path is taken. HmacKey (11, 14) and AesCmacKey (22, default) also have two
        // branches each.
        switch (this.selector) {
            case 0: {
                return ChaCha20Poly1305KeyManager.a((ChaCha20Poly1305Key)key);
            }
            case 11: {
                return PrfMac.create((HmacKey)key);
            }
            case 12: {
                return ConfigurationFips140v2.d((RsaSsaPssPrivateKey)key);
            }
            case 13: {
                return ConfigurationFips140v2.b((RsaSsaPssPublicKey)key);
            }
            case 14: {
                // Calls the constructor directly, so every call yields a new object.
                return new ChunkedHmacImpl((HmacKey)key);
            }
            case 15: {
                return EncryptThenAuthenticate.create((AesCtrHmacAeadKey)key);
            }
            case 16: {
                // A checked GeneralSecurityException from any factory propagates unchanged, since
                // no branch catches it.
                return AesGcmJce.create((AesGcmKey)key);
            }
            case 17: {
                return PrfHmacJce.create((HmacPrfKey)key);
            }
            case 18: {
                return EcdsaSignJce.create((EcdsaPrivateKey)key);
            }
            case 19: {
                return EcdsaVerifyJce.create((EcdsaPublicKey)key);
            }
            case 20: {
                return ConfigurationFips140v2.c((RsaSsaPkcs1PrivateKey)key);
            }
            case 21: {
                return ConfigurationFips140v2.a((RsaSsaPkcs1PublicKey)key);
            }
            case 22: {
                return ConfigurationV0.g((AesCmacKey)key);
            }
            case 23: {
                return Ed25519Sign.create((Ed25519PrivateKey)key);
            }
            case 24: {
                return Ed25519Verify.create((Ed25519PublicKey)key);
            }
            case 25: {
                return RsaSsaPkcs1SignJce.create((RsaSsaPkcs1PrivateKey)key);
            }
            case 26: {
                return RsaSsaPkcs1VerifyJce.create((RsaSsaPkcs1PublicKey)key);
            }
            case 27: {
                return RsaSsaPssSignJce.create((RsaSsaPssPrivateKey)key);
            }
            case 28: {
                return RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey)key);
            }
            default: {
                // Also reached by selectors 1 to 10 and above 28, all of which then need an
                // AesCmacKey.
                return ConfigurationV0.a((AesCmacKey)key);
            }
        }
    }

    @Override
    public Key parseKey(final Serialization serialization, final SecretKeyAccess secretKeyAccess) {
        // The cast requires a ProtoKeySerialization, and the secret-key access value is passed
        // through unchanged.
        return ChaCha20Poly1305ProtoSerialization.b((ProtoKeySerialization)serialization, secretKeyAccess);
    }

    @Override
    public Parameters parseParameters(final Serialization serialization) {
        // The cast requires a ProtoParametersSerialization, so another Serialization subtype
        // throws.
        return ChaCha20Poly1305ProtoSerialization.d((ProtoParametersSerialization)serialization);
    }

    @Override
    public List processRegistrar(final ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as given, with no filtering or copying here.
        return componentRegistrar.getComponents();
    }

    @Override
    public Serialization serializeKey(final Key key, final SecretKeyAccess secretKeyAccess) {
        // Counterpart of parseKey on the same serialization class, with the key cast to
        // ChaCha20Poly1305Key.
        return ChaCha20Poly1305ProtoSerialization.a((ChaCha20Poly1305Key)key, secretKeyAccess);
    }

    @Override
    public Serialization serializeParameters(final Parameters parameters) {
        // Counterpart of parseParameters; the parameters must be ChaCha20Poly1305Parameters.
        return ChaCha20Poly1305ProtoSerialization.c((ChaCha20Poly1305Parameters)parameters);
    }
}
