/*
 * A single class that implements many single-method interfaces from the Tink crypto library,
 * Commons IO and POI, so one instance can be registered wherever any of them is expected. Each
 * interface method reads the ordinal, if at all, only to pick a delegate. Parameter serialization
 * uses ordinals 3 and 7, parameter parsing 4 and 8, key serialization 5, 9 and 13, key parsing 6,
 * 10 and 14, primitive construction 21, and the supplier 0 to 2. Every switch ends in a default,
 * so an ordinal meant for one interface still yields some delegate in another. Static helpers each
 * build a message and throw one exception type.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkeProtoSerialization;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridDecrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridEncrypt;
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
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.internal.HmacProtoSerialization;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.prf.internal.HmacPrfProtoSerialization;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Objects;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOUnaryOperator;
import org.apache.poi.ss.formula.IStabilityClassifier;
import org.apache.poi.util.RecordFormatException;

public final class LegacyDispatcher implements TinkBugException.ThrowingSupplier,
        ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction,
        PrimitiveConstructor.PrimitiveConstructionFunction, IOPredicate, IOUnaryOperator, IOSupplier,
        IStabilityClassifier {
    // selects the delegate used by each interface method
    public final int ordinal;

    public LegacyDispatcher(int ordinal) {
        this.ordinal = ordinal;
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * Builds the message from the prefix, then the value, then the int cast to one char. For
     * example, prefix "size ", value 5 and suffix ')' give "size 5)".
     */
    public static void throwIllegalArgument(
            int suffixChar,
            Object value,
            String prefix
    ) {
        var sb = new StringBuilder(prefix).append(value).append((char) suffixChar);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The index is appended to the caller's builder, so that builder is changed in place before
     * the throw.
     */
    public static void throwIndexOutOfBoundsAt(int index, StringBuilder message) {
        message.append(index);
        String text = message.toString();
        throw new IndexOutOfBoundsException(text);
    }

    public static void throwRecordFormat(String message) {
        throw new RecordFormatException(message);
    }

    /**
     * The prefix and both values are joined with no separator, so any spacing must already be part
     * of the prefix or the values.
     */
    public static void throwGeneralSecurity(
            String prefix,
            Object first,
            Object second
    ) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Throws a checked IOException without declaring it. The catch receives that IOException, and
     * also any IllegalFormatException from String.format, and rethrows it unchanged through
     * sneakyThrow.
     */
    public static void throwFormattedIOException(String format, Object[] args) {
        try {
            String message = String.format(format, args);
            throw new IOException(message);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw exists only to end the method without a
            // return path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps any throwable, checked or not, in an unchecked RuntimeException with it as the cause.
     */
    public static void throwUnchecked(Throwable cause) {
        throw new RuntimeException(cause);
    }

    @Override
    public Object apply(Object t) {
        return IOUnaryOperator.z(t);
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Every ordinal casts the key to LegacyProtoKey first, so any other key type fails here
        // before a primitive is built.
        LegacyProtoKey protoKey = (LegacyProtoKey) key;
        switch (ordinal) {
            // Ordinal 21 builds a decrypting primitive; every other ordinal builds an encrypting
            // one.
            case 21:
                return LegacyFullHybridDecrypt.create(protoKey);
            default:
                return LegacyFullHybridEncrypt.create(protoKey);
        }
    }

    @Override
    public Object get() {
        // Ordinals 0 to 2 draw from the HMAC and HMAC-PRF key-manager classes; any other value
        // draws from IOUtils.
        switch (ordinal) {
            case 0:
                return HmacKeyManager.d();
            case 1:
                return HmacPrfKeyManager.b();
            case 2:
                return HmacPrfKeyManager.a();
            default:
                return IOUtils.a();
        }
    }

    @Override
    public boolean isCellFinal(int sheetIndex, int rowIndex, int columnIndex) {
        return IStabilityClassifier.a(sheetIndex, rowIndex, columnIndex);
    }

    @Override
    public Key parseKey(Serialization s, SecretKeyAccess access) {
        // The serialization is cast before the switch, so a non-proto serialization fails whatever
        // the ordinal.
        ProtoKeySerialization serialization = (ProtoKeySerialization) s;
        switch (ordinal) {
            case 6:
                return HmacPrfProtoSerialization.b(serialization, access);
            case 10:
                return HmacProtoSerialization.c(serialization, access);
            case 14:
                return HpkeProtoSerialization.d(serialization, access);
            // Ordinals other than 6, 10 and 14 fall to this HPKE helper, so an ordinal meant for
            // another interface parses the key as HPKE.
            default:
                return HpkeProtoSerialization.c(serialization, access);
        }
    }

    @Override
    public Parameters parseParameters(Serialization s) {
        ProtoParametersSerialization serialization = (ProtoParametersSerialization) s;
        switch (ordinal) {
            case 4:
                return HmacPrfProtoSerialization.c(serialization);
            case 8:
                return HmacProtoSerialization.b(serialization);
            default:
                return HpkeProtoSerialization.a(serialization);
        }
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess access) {
        // Each case casts the key to the concrete type its helper takes; for example, ordinal 9
        // given an HmacPrfKey throws ClassCastException.
        switch (ordinal) {
            case 5:
                return HmacPrfProtoSerialization.a((HmacPrfKey) key, access);
            case 9:
                return HmacProtoSerialization.d((HmacKey) key, access);
            case 13:
                return HpkeProtoSerialization.e((HpkePublicKey) key, access);
            default:
                return HpkeProtoSerialization.b((HpkePrivateKey) key, access);
        }
    }

    @Override
    public Serialization serializeParameters(Parameters parameters) {
        switch (ordinal) {
            case 3:
                return HmacPrfProtoSerialization.d((HmacPrfParameters) parameters);
            case 7:
                return HmacProtoSerialization.a((HmacParameters) parameters);
            default:
                return HpkeProtoSerialization.f((HpkeParameters) parameters);
        }
    }

    @Override
    public boolean test(Object t) {
        // As the IOPredicate, this reports true only for null and ignores the ordinal.
        return Objects.isNull(t);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
