/*
 * Gathers many small callbacks into one final class. For the Tink interfaces, the int kind fixed
 * at construction picks the branch inside get, parseKey and serializeKey. Those branches cover the
 * Ed25519 key manager suppliers, ECIES or Ed25519 proto key parsing, and Ed25519 public or private
 * key serialization. The parameters methods always use the Ed25519 helpers. Every commons-lang3
 * Failable method ignores kind and hands its arguments straight to a static method on the
 * interface it implements. Two static helpers build a message and always throw.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;

import java.util.concurrent.RejectedExecutionException;

import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import org.apache.commons.lang3.function.FailableDoubleToLongFunction;
import org.apache.commons.lang3.function.FailableIntFunction;
import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.apache.commons.lang3.function.FailableIntToFloatFunction;
import org.apache.commons.lang3.function.FailableIntToLongFunction;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.apache.commons.lang3.function.FailableToBooleanFunction;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.FailableToIntFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;

/**
 * Implements 24 interfaces (5 Tink internal callbacks and 19 commons-lang3 Failable types) with 24
 * methods that line up one to one, so overloads such as the four applyAsDouble forms are told
 * apart only by their parameter types.
 */
public final class CryptoFailableAdapter implements KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, FailableDoubleFunction, FailableDoubleToIntFunction, FailableDoubleToLongFunction, FailableIntFunction, FailableIntToDoubleFunction, FailableIntToFloatFunction, FailableIntToLongFunction, FailableLongFunction, FailableLongToDoubleFunction, FailableLongToIntFunction, FailableObjDoubleConsumer, FailableObjIntConsumer, FailableObjLongConsumer, FailableToBooleanFunction, FailableToDoubleBiFunction, FailableToDoubleFunction, FailableToIntBiFunction, FailableToIntFunction, FailableToLongBiFunction {
    // Selects which key/parameters handler runs
    public final int kind;

    /**
     * kind is read only by get, parseKey and serializeKey; parseParameters, serializeParameters
     * and every Failable method behave the same whatever value is passed here.
     */
    public CryptoFailableAdapter(int i) {
        this.kind = i;
    }

    /**
     * Never returns normally: it always throws the unchecked RejectedExecutionException. The
     * message is the object's string form followed by " is shutting down", so an object printing
     * as "pool-1" gives "pool-1 is shutting down" and null gives "null is shutting down".
     */
    public static void throwShuttingDown(Object obj) {
        String message = obj + " is shutting down";
        throw new RejectedExecutionException(message);
    }

    /**
     * Always throws an unchecked SecurityException. Its message is prefix followed directly by
     * obj's string form with no separator: prefix "bad key: " and obj 7 give "bad key: 7". The
     * cause is attached for the stack trace. A null prefix makes the StringBuilder constructor
     * throw NullPointerException before any SecurityException is built.
     */
    public static void throwSecurityException(String prefix, Object obj, Throwable cause) {
        String message = new StringBuilder(prefix).append(obj).toString();
        throw new SecurityException(message, cause);
    }

    /**
     * Every Failable override from here down to applyAsLong(Object, Object) is a one-line forward
     * to a static method of its own interface. Results come back unchanged, and any exception the
     * helper throws reaches the caller as is.
     */
    @Override // org.apache.commons.lang3.function.FailableObjDoubleConsumer
    public void accept(Object obj, double d) {
        FailableObjDoubleConsumer.n(obj, d);
    }

    @Override // org.apache.commons.lang3.function.FailableObjIntConsumer
    public void accept(Object obj, int i) {
        // The argument order is swapped at this call: the int goes first and the object second,
        // unlike the double variant above.
        FailableObjIntConsumer.j(i, obj);
    }

    @Override // org.apache.commons.lang3.function.FailableObjLongConsumer
    public void accept(Object obj, long j) {
        // As with the int variant, the long is passed first and the object second.
        FailableObjLongConsumer.e(j, obj);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleFunction
    public Object apply(double d) {
        return FailableDoubleFunction.q(d);
    }

    @Override // org.apache.commons.lang3.function.FailableIntFunction
    public Object apply(int i) {
        return FailableIntFunction.f(i);
    }

    @Override // org.apache.commons.lang3.function.FailableLongFunction
    public Object apply(long j) {
        return FailableLongFunction.c(j);
    }

    @Override // org.apache.commons.lang3.function.FailableToBooleanFunction
    public boolean applyAsBoolean(Object obj) {
        return FailableToBooleanFunction.d(obj);
    }

    @Override // org.apache.commons.lang3.function.FailableIntToDoubleFunction
    public double applyAsDouble(int i) {
        return FailableIntToDoubleFunction.k(i);
    }

    @Override // org.apache.commons.lang3.function.FailableLongToDoubleFunction
    public double applyAsDouble(long j) {
        return FailableLongToDoubleFunction.a(j);
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleFunction
    public double applyAsDouble(Object obj) {
        return FailableToDoubleFunction.g(obj);
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleBiFunction
    public double applyAsDouble(Object obj, Object obj2) {
        return FailableToDoubleBiFunction.l(obj, obj2);
    }

    @Override // org.apache.commons.lang3.function.FailableIntToFloatFunction
    public float applyAsFloat(int i) {
        return FailableIntToFloatFunction.i(i);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleToIntFunction
    public int applyAsInt(double d) {
        return FailableDoubleToIntFunction.b(d);
    }

    @Override // org.apache.commons.lang3.function.FailableLongToIntFunction
    public int applyAsInt(long j) {
        return FailableLongToIntFunction.h(j);
    }

    @Override // org.apache.commons.lang3.function.FailableToIntFunction
    public int applyAsInt(Object obj) {
        return FailableToIntFunction.s(obj);
    }

    @Override // org.apache.commons.lang3.function.FailableToIntBiFunction
    public int applyAsInt(Object obj, Object obj2) {
        return FailableToIntBiFunction.m(obj, obj2);
    }

    @Override // org.apache.commons.lang3.function.FailableDoubleToLongFunction
    public long applyAsLong(double d) {
        return FailableDoubleToLongFunction.o(d);
    }

    @Override // org.apache.commons.lang3.function.FailableIntToLongFunction
    public long applyAsLong(int i) {
        return FailableIntToLongFunction.r(i);
    }

    @Override // org.apache.commons.lang3.function.FailableToLongBiFunction
    public long applyAsLong(Object obj, Object obj2) {
        return FailableToLongBiFunction.p(obj, obj2);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        // kind 1 returns the result of Ed25519PrivateKeyManager.a(). Every other kind, including 0
        // and negative values, returns the result of b().
        switch (this.kind) {
            case 1:
                return Ed25519PrivateKeyManager.a();
            default:
                return Ed25519PrivateKeyManager.b();
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        int i = this.kind;
        // The cast comes before the switch, so a non-null Serialization that is not a
        // ProtoKeySerialization throws ClassCastException whatever kind is.
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        // Only kind 0 goes to EciesProtoSerialization. Kind 6 uses Ed25519ProtoSerialization.d,
        // and every other kind falls to Ed25519ProtoSerialization.b.
        switch (i) {
            case 0:
                return EciesProtoSerialization.b(protoKeySerialization, secretKeyAccess);
            case 6:
                return Ed25519ProtoSerialization.d(protoKeySerialization, secretKeyAccess);
            default:
                return Ed25519ProtoSerialization.b(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) {
        // Ignores kind. A non-null argument that is not a ProtoParametersSerialization throws
        // ClassCastException at the cast.
        return Ed25519ProtoSerialization.e((ProtoParametersSerialization) serialization);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Kind 5 expects an Ed25519PublicKey and every other kind an Ed25519PrivateKey. Passing
        // the other key type throws ClassCastException at the cast, before any serialization
        // starts.
        switch (this.kind) {
            case 5:
                return Ed25519ProtoSerialization.c((Ed25519PublicKey) key, secretKeyAccess);
            default:
                return Ed25519ProtoSerialization.f((Ed25519PrivateKey) key, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) {
        // Ignores kind. Any non-null Parameters that is not Ed25519Parameters fails at the cast.
        return Ed25519ProtoSerialization.a((Ed25519Parameters) parameters);
    }
}
