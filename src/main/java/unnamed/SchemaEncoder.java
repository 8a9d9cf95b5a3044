/*
 * Encoder singleton for SchemaMessage. Loading the class registers a ProtoConfigType descriptor
 * with ProtoRegistry, built from a field encoder with tag 1 and then tagged 2. encode first casts
 * its arguments to SchemaMessage and EncoderContext.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class SchemaEncoder implements Encoder {
    @NotNull
    public static final SchemaEncoder INSTANCE = new SchemaEncoder();

    static {
        ProtoRegistry.register(ProtoEncoderBuilder.forClass(( Class<ProtoConfigType>)ProtoConfigType.class, ProtoFieldTag.of(ProtoEncoderBuilder.forClass((Class<ProtoConfigType>) ProtoConfigType.class, new  ProtoFieldEncoder(1)), 2)));
    }

    @Override
    public final void encode(@NonNull Object o, @NonNull  Object o2) throws IOException {
        SchemaMessage schemaMessage = (SchemaMessage) o;
        EncoderContext encoderContext = (EncoderContext) o2;
        throw null;
    }
}
