package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.xssf.model.CommentsTable;

public final class MiscFactories implements PrimitiveRegistry.PrimitiveFactory, ByteArrayConverter2, Factory, KeySerializerRegistry.KeyFormatFactory, OnApplyWindowInsetsListener, POIXMLRelation.NoArgConstructor {
    public static float scaleAndShift(float value, float offset, float scale, float shift) {
        return (value - offset) * scale + shift;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwIllegalArgument(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIllegalState(String message, int number, Object first, Object second) {
        throw new IllegalStateException(message + number + first + second);
    }

    public static void throwIllegalArguments(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(message + first + second + third);
    }

    @Override
    public final Object apply(Object object) {
        EncodableRecord record = (EncodableRecord) object;
        JsonCodec.DEFAULT.getClass();
        return RecordEncoder.INSTANCE.encode(record).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final PrefixedKeyHolder createKey(ValueObject value) throws GeneralSecurityException {
        KmsEnvelopeKey key = (KmsEnvelopeKey) value;
        GeneratedProtoMessage.Builder builder = KmsEnvelopeKeyProto.newBuilder();
        KmsEnvelopeParamsProto params = KmsEnvelopeProtoSerialization.toProtoParameters(key.parameters);
        builder.copyOnWrite();
        ((KmsEnvelopeKeyProto) builder.instance).setParams(params);
        ByteSequence.Literal serializedKey = ((KmsEnvelopeKeyProto) builder.build()).toByteString();
        OutputPrefix outputPrefix = KmsEnvelopeProtoSerialization.toOutputPrefix(key.parameters.variant);
        Integer idRequirement = key.idRequirement;
        return PrefixedKeyHolder.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", serializedKey, KeyDataProto.MaterialType.REMOTE, outputPrefix, idRequirement);
    }

    @Override
    public final Object create(ComponentRegistry3 registry) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }

    @Override
    public final Object createPrimitive(ValueObject value) throws GeneralSecurityException {
        SymmetricKey key = (SymmetricKey) value;
        KeySizeValidator.validate(key.keySize);
        return new KeyPrimitive(((KeyBytes) key.keyData.bytes).copyData(), key.outputPrefix);
    }

    @Override
    public final POIXMLDocumentPart init() {
        return new CommentsTable();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        return insetsCompat;
    }
}
