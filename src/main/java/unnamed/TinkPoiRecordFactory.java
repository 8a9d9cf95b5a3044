/*
 * Groups two unrelated jobs in one class. For Tink, the parsing and serializing of parameters and
 * keys always go to PrfBasedKeyDerivationKeyProtoSerialization, whatever the kind, while building
 * a primitive picks a key deriver or a legacy PRF, signer or verifier by kind. For POI slideshow
 * records, apply builds the record type that kind selects from a byte slice. The static helpers
 * build a message and throw, so a caller raises a formatted exception with a single call.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDerivationKeyProtoSerialization;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.signature.internal.LegacyFullSign;
import com.google.crypto.tink.signature.internal.LegacyFullVerify;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.poi.hslf.record.ColorSchemeAtom;
import org.apache.poi.hslf.record.Document;
import org.apache.poi.hslf.record.ExObjRefAtom;
import org.apache.poi.hslf.record.FontCollection;
import org.apache.poi.hslf.record.OEPlaceholderAtom;
import org.apache.poi.hslf.record.OutlineTextRefAtom;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.Sound;
import org.apache.poi.hslf.record.SoundCollection;
import org.apache.poi.hslf.record.SoundData;
import org.apache.poi.hslf.record.TextHeaderAtom;
import org.apache.poi.hslf.record.UnknownRecordPlaceholder;

/**
 * Shared implementation of several Tink callbacks and POI record constructors; {@link #kind} selects the behaviour.
 */
public final class TinkPoiRecordFactory implements
        PrimitiveConstructor.PrimitiveConstructionFunction,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        RecordTypes.RecordConstructor {

    /**
     * Set once at construction. Only constructPrimitive and apply read it, and any value outside
     * their listed cases goes to that method's default branch.
     */
    public final int kind;

    public TinkPoiRecordFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The message is built as prefix, first, middle, second in that order: for example (" to ",
     * "from ", 3, 1) gives "from 3 to 1". The method never returns normally.
     */
    public static void throwIllegalStateForRange(Object middle, String prefix, int first, int second) {
        String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Uses the same message layout with long values, but throws the checked IOException without
     * declaring it in a throws clause.
     */
    public static void throwIoException(Object middle, String prefix, long first, long second) {
        // The catch receives the IOException just thrown, or any failure while building the
        // message, and rethrow passes it on as the same object without wrapping it.
        try {
            String message = new StringBuilder(prefix).append(first).append(middle).append(second).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike the other helpers, this one declares its checked exception, so each caller must
     * handle it or declare it too.
     */
    public static void throwInvalidAlgorithmParameter(String message) throws InvalidAlgorithmParameterException {
        throw new InvalidAlgorithmParameterException(message);
    }

    /**
     * Appends the int as is: for example ("bad size: ", 7) gives the message "bad size: 7".
     */
    public static void throwIllegalStateWithValue(String prefix, int value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString().toString());
    }

    /**
     * StringBuilder.append turns a null part into the text null, so a null argument still produces
     * a message instead of failing.
     */
    public static void throwIllegalStateWithTwoParts(String prefix, Object first, Object second) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateWithFourParts(String prefix, Object first, Object second, Object third,
            Object fourth) {
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Any nonzero boundIsAllowed allows the minimum itself, and 0 does not. For example, (p, 0, 0,
     * 0) reports 0 as too small against a strict bound of 0.
     */
    public static void throwNumberIsTooSmall(Localizable pattern, Number wrong, Number min, int boundIsAllowed) {
        throw new NumberIsTooSmallException(pattern, wrong, min, boundIsAllowed != 0);
    }

    /**
     * The arguments are passed on in the order value, lower bound, upper bound.
     */
    public static void throwOutOfRange(Localizable pattern, Number wrong, Number lo, Number hi) {
        throw new OutOfRangeException(pattern, wrong, lo, hi);
    }

    public static void throwMathIllegalArgument(Localizable pattern, Object[] args) {
        throw new MathIllegalArgumentException(pattern, args);
    }

    public static void throwNumberFormat(String message) {
        throw new NumberFormatException(message);
    }

    /**
     * This throws NullPointerException with a message that was built here instead of one caused by
     * dereferencing null. The parts are appended in argument order.
     */
    public static void throwNullPointer(String prefix, Object first, Object second) {
        throw new NullPointerException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * parseParameters, serializeParameters, serializeKey and parseKey ignore kind, so every
     * instance handles PRF-based key derivation the same way in these four methods.
     */
    @Override
    public Parameters parseParameters(Serialization serialization)
            throws GeneralSecurityException {
        // The cast requires a ProtoParametersSerialization. Any other Serialization fails with
        // ClassCastException before parsing starts.
        return PrfBasedKeyDerivationKeyProtoSerialization.parseParameters((ProtoParametersSerialization) serialization);
    }

    @Override
    public Serialization serializeParameters(Parameters parameters)
            throws GeneralSecurityException {
        return PrfBasedKeyDerivationKeyProtoSerialization.serializeParameters((PrfBasedKeyDerivationParameters) parameters);
    }

    @Override
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        // The key must be a PrfBasedKeyDerivationKey, and secretKeyAccess is passed on unchanged
        // with it.
        return PrfBasedKeyDerivationKeyProtoSerialization.serializeKey((PrfBasedKeyDerivationKey) key, secretKeyAccess);
    }

    @Override
    public Record apply(byte[] b, int offset, int len) {
        // Every record is built from the same slice of b that starts at offset and is len bytes
        // long. Kinds 19 to 28 each pick a record type, and any other value, such as 0 or 29,
        // gives a TextHeaderAtom.
        return switch (kind) {
            case 19 -> new UnknownRecordPlaceholder(b, offset, len);
            case 20 -> new FontCollection(b, offset, len);
            case 21 -> new Document(b, offset, len);
            case 22 -> new SoundCollection(b, offset, len);
            case 23 -> new Sound(b, offset, len);
            case 24 -> new SoundData(b, offset, len);
            case 25 -> new ColorSchemeAtom(b, offset, len);
            case 26 -> new ExObjRefAtom(b, offset, len);
            case 27 -> new OEPlaceholderAtom(b, offset, len);
            case 28 -> new OutlineTextRefAtom(b, offset, len);
            default -> new TextHeaderAtom(b, offset, len);
        };
    }

    @Override
    public Key parseKey(Serialization serialization,
                         SecretKeyAccess secretKeyAccess)
            throws GeneralSecurityException {
        return PrfBasedKeyDerivationKeyProtoSerialization.parseKey((ProtoKeySerialization) serialization, secretKeyAccess);
    }

    @Override
    public Object constructPrimitive(Key key)
            throws GeneralSecurityException {
        // Kind 0 needs a PrfBasedKeyDerivationKey, while kinds 6 and 10 need a LegacyProtoKey. Any
        // other kind also needs a LegacyProtoKey and returns a verifier, so a key of the wrong
        // type throws ClassCastException.
        return switch (kind) {
            case 0 -> PrfBasedKeyDeriver.create((PrfBasedKeyDerivationKey) key);
            case 6 -> LegacyFullPrf.create((LegacyProtoKey) key);
            case 10 -> LegacyFullSign.create((LegacyProtoKey) key);
            default -> LegacyFullVerify.create((LegacyProtoKey) key);
        };
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...), but the method never
        // returns.
        throw (T) throwable;
    }
}
