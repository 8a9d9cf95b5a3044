/*
 * Implements several unrelated callback interfaces in one class, and the mode given at
 * construction picks which library call each interface method forwards to. It covers Tink key and
 * parameter serialization and parsing for ECDSA and ECIES, supplier values from those key
 * managers, a Tink primitive constructor, window-inset handling for the document preview screen,
 * and two object conversions. Each switch sends every unlisted mode to its default branch, so a
 * mismatched mode runs the default call and usually fails on its cast. The static helpers only
 * build and throw exceptions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.Transformer;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.daead.internal.LegacyFullDeterministicAead;
import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.internal.EciesProtoSerialization;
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
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.EcdsaSignKeyManager;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.xerces.xni.XNIException;
import org.xml.sax.SAXException;

public final class CodecDispatcher implements Transformer, Function, PrimitiveConstructor.PrimitiveConstructionFunction, OnApplyWindowInsetsListener, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier {
    public final int mode;

    public CodecDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * Always throws the commons-math exception carrying the wrong and expected dimensions, and
     * never returns normally.
     */
    public static void throwDimensionMismatch(int wrong, int expected) {
        throw new DimensionMismatchException(wrong, expected);
    }

    public static void throwIllegalArgument(int number, Object value) {
        // The message is the number's decimal text followed directly by the value, with no
        // separator. For example, 5 and "x" give "5x".
        throw new IllegalArgumentException("" + number + value);
    }

    public static void throwIllegalState(int ch, Object value, String prefix) {
        // The message is the prefix, then the value, then ch as a single character. For example,
        // prefix "bad ", value 7 and ch 41 give "bad 7)".
        String message = new StringBuilder(prefix).append(value).append((char) ch).toString();
        throw new IllegalStateException(message.toString());
    }

    /**
     * Wraps the exception as the cause of a checked SAXException, so it can leave code that
     * declares only that type.
     */
    public static void throwSaxException(Exception e) throws SAXException {
        throw new SAXException(e);
    }

    public static void throwQuotedIllegalState(Object value, String prefix) {
        // Like the helper above, but the closing character is always a single quote. For example,
        // prefix "Unknown '" and value "abc" give "Unknown 'abc'".
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append('\'').toString());
    }

    public static void throwIoException(Object value, String prefix, long number, Object extra) throws IOException {
        // The parts go in the order prefix, value, extra, number, so the number always ends the
        // message.
        String message = new StringBuilder(prefix).append(value).append(extra).append(number).toString();
        throw new IOException(message);
    }

    public static void throwXniException(Exception e) {
        // Rewraps the exception as the unchecked XNIException, so callers need no throws clause.
        throw new XNIException(e);
    }

    @Override // com.google.android.datatransport.Transformer, androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Mode 4 passes a crash report to the Crashlytics sender's static method a. Every other
        // mode casts the input to DynamicRange and builds a new DefaultSurfaceProcessor from it.
        switch (this.mode) {
            case 4:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            default:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
        }
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // The mode is ignored here. Every instance used as a primitive constructor wraps the key
        // as a legacy full deterministic AEAD, so the key must be a LegacyProtoKey.
        return LegacyFullDeterministicAead.create((LegacyProtoKey) key);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        // Modes 18 to 23 return the results of static methods on the ECDSA signing and ECIES
        // private key managers. Any other mode returns EciesParameters.a().
        switch (this.mode) {
            case 18:
                return EcdsaSignKeyManager.c();
            case 19:
                return EcdsaSignKeyManager.b();
            case 20:
                return EciesAeadHkdfPrivateKeyManager.b();
            case 21:
                return EciesAeadHkdfPrivateKeyManager.a();
            case 22:
                return EciesAeadHkdfPrivateKeyManager.c();
            case 23:
                return EciesAeadHkdfPrivateKeyManager.e();
            default:
                return EciesParameters.a();
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.mode) {
            case 10: {
                // reading the static field makes sure DocPreviewActivity is initialized
                int defaultTab = DocPreviewActivity.defaultTab;
                // Mode 10 pads the left, right and bottom by the system bar insets and keeps the
                // top padding at zero, so the view draws under the top bar. The insets are
                // returned unchanged, not consumed.
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return windowInsetsCompat;
            }
            default: {
                int defaultTab = DocPreviewActivity.defaultTab;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Other modes move the view with margins instead of padding, covering left, top
                // and right but not bottom. The cast requires the parent to supply
                // MarginLayoutParams.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.leftMargin = insets.left;
                marginLayoutParams.topMargin = insets.top;
                marginLayoutParams.rightMargin = insets.right;
                // Setting the params back on the view requests a new layout, which applies the
                // changed margins.
                view.setLayoutParams(marginLayoutParams);
                return windowInsetsCompat;
            }
        }
    }

    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        int mode = this.mode;
        // The cast happens before the switch, so every mode needs a ProtoKeySerialization. Modes
        // 15 and 17 go to the ECDSA parser and every other mode goes to the ECIES parser.
        ProtoKeySerialization protoKeySerialization = (ProtoKeySerialization) serialization;
        switch (mode) {
            case 15:
                return EcdsaProtoSerialization.e(protoKeySerialization, secretKeyAccess);
            case 17:
                return EcdsaProtoSerialization.f(protoKeySerialization, secretKeyAccess);
            default:
                return EciesProtoSerialization.c(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(Serialization serialization) {
        int mode = this.mode;
        // Mode 13 parses ECDSA parameters and any other mode parses ECIES parameters.
        ProtoParametersSerialization protoParametersSerialization = (ProtoParametersSerialization) serialization;
        switch (mode) {
            case 13:
                return EcdsaProtoSerialization.a(protoParametersSerialization);
            default:
                return EciesProtoSerialization.e(protoParametersSerialization);
        }
    }

    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Modes 14 and 16 expect ECDSA public and private keys, mode 27 expects an ECIES public
        // key, and any other mode expects an ECIES private key. A key of the wrong type throws
        // ClassCastException.
        switch (this.mode) {
            case 14:
                return EcdsaProtoSerialization.c((EcdsaPublicKey) key, secretKeyAccess);
            case 16:
                return EcdsaProtoSerialization.b((EcdsaPrivateKey) key, secretKeyAccess);
            case 27:
                return EciesProtoSerialization.d((EciesPublicKey) key, secretKeyAccess);
            default:
                return EciesProtoSerialization.a((EciesPrivateKey) key, secretKeyAccess);
        }
    }

    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public Serialization serializeParameters(Parameters parameters) {
        // Mode 12 expects EcdsaParameters and any other mode expects EciesParameters.
        switch (this.mode) {
            case 12:
                return EcdsaProtoSerialization.d((EcdsaParameters) parameters);
            default:
                return EciesProtoSerialization.f((EciesParameters) parameters);
        }
    }
}
