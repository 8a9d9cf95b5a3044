package unnamed;

import ai.onnxruntime.OrtProviderOptions;
import ai.onnxruntime.providers.OrtCUDAProviderOptions;
import ai.onnxruntime.providers.OrtTensorRTProviderOptions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;
import com.mg.base.IModularize;

import java.io.IOException;
import java.net.ProtocolException;
import java.security.GeneralSecurityException;

import org.apache.commons.math3.exception.NotStrictlyPositiveException;
import org.apache.commons.math3.linear.MatrixDimensionMismatchException;
import org.apache.poi.ooxml.POIXMLException;

/**
 * One class implements several unrelated callback interfaces. The variant field chooses the
 * behavior only in methods that switch on it; the other methods act the same for every instance.
 */
public final class DispatchAdapter2 implements ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, IModularize.IAccountRepository, TinkBugException.ThrowingSupplier, ActivityResultCallback, OrtProviderOptions.OrtProviderSupplier {
    public final int variant;

    public DispatchAdapter2(int i) {
        this.variant = i;
    }

    /**
     * Each static helper below always throws and never returns normally. They are declared void,
     * so a caller that needs the compiler to see a path end must still follow the call with a
     * return or throw.
     */
    public static void throwMatrixDimensionMismatch(int i, int i2, int i3, int i4) {
        throw new MatrixDimensionMismatchException(i, i2, i3, i4);
    }

    public static void throwIllegalArgumentWithIndex(int i, Object obj, Object obj2) {
        // The message is obj, then obj2, then the index last, and nulls print as "null". Example:
        // (7, "index ", "of ") gives "index of 7".
        throw new IllegalArgumentException("" + obj + obj2 + i);
    }

    public static void throwNotStrictlyPositive(Number number) {
        throw new NotStrictlyPositiveException(number);
    }

    public static void throwStateError(Object obj, String str) {
        // The string comes second in the signature but first in the message: (42, "bad id ") gives
        // "bad id 42".
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentIntLong(Object obj, String str, int i, long j) {
        // The message order is str, i, obj, j, which differs from the parameter order: (" of ",
        // "x=", 3, 10L) gives "x=3 of 10".
        String message = new StringBuilder(str).append(i).append(obj).append(j).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateIntValues(Object obj, String str, int i, Object obj2) {
        // The message order is str, i, obj, obj2, so the int lands between the prefix and the
        // first object.
        String message = new StringBuilder(str).append(i).append(obj).append(obj2).toString();
        throw new IllegalStateException(message);
    }

    public static void throwProtocolException(String str) throws ProtocolException {
        throw new ProtocolException(str);
    }

    public static void throwIOException(String str, Object obj, Object obj2) throws IOException {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IOException(message);
    }

    public static void throwIllegalArgumentThreeValues(String str, Object obj, Object obj2, Object obj3) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntimeException(StringBuilder sb, Object obj) {
        // This appends to the caller's builder, so that builder is left holding the full message
        // after the throw.
        sb.append(obj);
        String message = sb.toString();
        throw new RuntimeException(message);
    }

    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwPoiXmlCause(Throwable th) {
        throw new POIXMLException(th);
    }

    public static void throwStateErrorFor(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwPoiXmlMessage(String str) {
        throw new POIXMLException(str);
    }

    public static void throwIllegalStateTwoValues(String str, Object obj, Object obj2) {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStatePair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentTwoValues(String str, Object obj, Object obj2) {
        String message = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(message);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = ((ActivityResult) obj).a;
    }

    @Override // ai.onnxruntime.OrtProviderOptions.OrtProviderSupplier
    public final long create() {
        // Only variant 20 selects the CUDA options class. Every other value, including unexpected
        // ones, selects TensorRT.
        switch (this.variant) {
            case 20:
                return OrtCUDAProviderOptions.d();
            default:
                return OrtTensorRTProviderOptions.d();
        }
    }

    @Override
    public final Object get() {
        return MutableSerializationRegistry.a();
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // Variant 6 takes one path and every other value takes the other. Both paths require a
        // ProtoKeySerialization, or the cast throws ClassCastException.
        switch (this.variant) {
            case 6:
                return MlDsaProtoSerialization.e((ProtoKeySerialization) serialization, secretKeyAccess);
            default:
                return MlDsaProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(Serialization serialization) {
        // The serialization must be a ProtoParametersSerialization, or the cast throws
        // ClassCastException.
        return MlDsaProtoSerialization.c((ProtoParametersSerialization) serialization);
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Variant 5 expects an MlDsaPublicKey and variant 7 an MlDsaPrivateKey. Any other variant
        // treats the key as a LegacyProtoKey and returns its stored serialization. A key of the
        // wrong class for the variant throws ClassCastException.
        switch (this.variant) {
            case 5:
                return MlDsaProtoSerialization.a((MlDsaPublicKey) key, secretKeyAccess);
            case 7:
                return MlDsaProtoSerialization.b((MlDsaPrivateKey) key, secretKeyAccess);
            default:
                return ((LegacyProtoKey) key).getSerialization(secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final Serialization serializeParameters(Parameters parameters) {
        // Only MlDsaParameters are accepted. Other parameter types fail the cast.
        return MlDsaProtoSerialization.f((MlDsaParameters) parameters);
    }
}
