/*
 * Serializes objects into protocol buffer wire format on an output stream. The typed write methods
 * and encodeObject route each value by runtime type to varint, zigzag, fixed-width or
 * length-delimited writers, taking the field number and encoding kind from the FieldAnnotation on
 * each FieldDescriptor. A value with no built-in rule goes first to a class-keyed encoder in
 * objectEncoders, then to a writer in valueEncoders, then to enum handling or a default nested
 * encoder. Nested messages are encoded twice, first into a counting stream to learn their size and
 * then for real, so outputStream is swapped and restored. The boolean flag on the internal methods
 * skips default values when true: zero numbers, empty strings or arrays, and empty nested messages
 * write nothing.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements ValueWriter2 {
    /**
     * CharSequence values are turned into bytes with this charset before their length prefix is
     * written.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    /**
     * The encoder that encodeObject uses for each Map entry.
     */
    public static final DefaultObjectEncoder DEFAULT_ENCODER;
    /**
     * One context is shared by all calls, and encodeObject resets hasValue, currentField and
     * inline before each ValueWriter call.
     */
    public final ValueEncoderContextImpl encoderContext = new ValueEncoderContextImpl(this);
    /**
     * The field is not final because encodeNested points it at a CountingOutputStream during the
     * sizing pass.
     */
    public OutputStream outputStream;
    /**
     * Maps a class to a ResultCallback4 that writes it as a nested message; valueEncoders maps a
     * class to a ValueWriter that writes through encoderContext.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;

    static {
        // The key and value descriptors get their FieldAnnotation configuration from FieldSpec2
        // with 1 and 2, which getFieldNumber and encodeInt read back.
        HashMap map = FieldDescriptorFactory.newAnnotationMap(FieldAnnotation.class, new FieldSpec2(1));
        KEY_DESCRIPTOR = new FieldDescriptor("key", ValueUtils.unmodifiableCopy(map));
        HashMap map1 = FieldDescriptorFactory.newAnnotationMap(FieldAnnotation.class, new FieldSpec2(2));
        VALUE_DESCRIPTOR = new FieldDescriptor("value", ValueUtils.unmodifiableCopy(map1));
        DEFAULT_ENCODER = new DefaultObjectEncoder();
    }

    public ProtobufDataEncoder(final ByteArrayOutputStream outputStream2, final HashMap map, final HashMap map2) {
        this.outputStream = outputStream2;
        this.objectEncoders = map;
        this.valueEncoders = map2;
    }

    /**
     * Reads the field number from the descriptor's FieldAnnotation. A descriptor without one is
     * passed to CryptoKeyDispatcher.throwUnchecked, and 0 is returned only if that call comes
     * back.
     */
    public static int getFieldNumber(final FieldDescriptor fieldDescriptor) {
        final FieldAnnotation fieldAnnotation = fieldDescriptor.getAnnotation(FieldAnnotation.class);
        if (fieldAnnotation != null) {
            return fieldAnnotation.number();
        }
        CryptoKeyDispatcher.throwUnchecked("Field has no @Protobuf config");
        return 0;
    }

    @Override
    public final ValueWriter2 writeObject(final FieldDescriptor fieldDescriptor, final Object o) throws IOException {
        // Passing true means default values, such as an empty string or zero, are left out;
        // returning this allows chaining.
        this.encodeObject(fieldDescriptor, o, true);
        return this;
    }

    /**
     * Writes wire type 1 followed by the double's bits in eight little-endian bytes; for example,
     * field 2 gives tag (2 << 3) | 1 = 17. With b true, both 0.0 and -0.0 are skipped, because
     * -0.0 == 0.0 in Java.
     */
    public final void encodeDouble(final FieldDescriptor fieldDescriptor, final double value,
                                   final boolean b) throws IOException {
        if (b && value == 0.0) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
        this.outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    /**
     * Null writes nothing. CharSequence, Collection, Map, Double, Float, other Number, Boolean and
     * byte[] are tested before the class-keyed maps, so encoders registered for those types are
     * never reached from here.
     */
    public final void encodeObject(final FieldDescriptor fieldDescriptor, final Object o, final boolean b) throws IOException {
        if (o == null) {
            return;
        }
        if (o instanceof CharSequence) {
            final CharSequence charSequence = (CharSequence) o;
            // Length-delimited wire type 2: tag, UTF-8 byte count as a varint, then the bytes. For
            // example, "hi" in field 1 gives 0x0A 0x02 followed by the two bytes; multi-byte
            // characters count by bytes, not chars.
            if (!b || charSequence.length() != 0) {
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                final byte[] bytes = charSequence.toString().getBytes(ProtobufDataEncoder.UTF_8);
                writeVarint32(bytes.length);
                this.outputStream.write(bytes);
                return;
            }
        } else if (o instanceof Collection) {
            // Each element is written as its own repeated field with b false, so zero or empty
            // elements still take a slot and the element count is kept.
            final Iterator iterator = ((Collection) o).iterator();
            while (iterator.hasNext()) {
                encodeObject(fieldDescriptor, iterator.next(), false);
            }
        } else if (o instanceof Map) {
            final Iterator<Map.Entry> iterator2 = ((Map) o).entrySet().iterator();
            while (iterator2.hasNext()) {
                // Each entry becomes a length-delimited nested message under the same field
                // number, and b false keeps empty entries.
                this.encodeNested(ProtobufDataEncoder.DEFAULT_ENCODER, fieldDescriptor, iterator2.next(), false);
            }
        } else {
            if (o instanceof Double) {
                this.encodeDouble(fieldDescriptor, (double) o, b);
                return;
            }
            if (o instanceof Float) {
                // Wire type 5 with four little-endian bytes; with b true, 0.0f and -0.0f write
                // nothing.
                if (!b || (float) o != 0.0f) {
                    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                    this.outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat((float) o).array());
                    return;
                }
            } else if (o instanceof Number) {
                // Other Number types are widened or narrowed through longValue and written by
                // encodeLong.
                this.encodeLong(fieldDescriptor, ((Number) o).longValue(), b);
            } else if (o instanceof Boolean) {
                // Booleans become the varint 1 or 0, so with b true a false value is omitted.
                this.encodeInt(fieldDescriptor, ((boolean) o) ? 1 : 0, b);
            } else if (o instanceof byte[]) {
                final byte[] array = (byte[]) o;
                // Byte arrays use the same length-delimited layout as strings, without charset
                // conversion.
                if (!b || array.length != 0) {
                    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                    writeVarint32(array.length);
                    this.outputStream.write(array);
                    return;
                }
            } else {
                // Lookup uses the exact runtime class, so a subclass of a registered class does
                // not match.
                final ResultCallback4 resultCallback4 = (ResultCallback4) this.objectEncoders.get(o.getClass());
                if (resultCallback4 != null) {
                    this.encodeNested(resultCallback4, fieldDescriptor, o, b);
                    return;
                }
                final ValueWriter valueWriter = (ValueWriter) this.valueEncoders.get(o.getClass());
                if (valueWriter != null) {
                    final ValueEncoderContextImpl encoderContext = this.encoderContext;
                    encoderContext.hasValue = false;
                    encoderContext.currentField = fieldDescriptor;
                    encoderContext.inline = b;
                    valueWriter.write(o, encoderContext);
                    return;
                }
                // Enums always pass true, so number 0 or ordinal 0 is never written, whatever b
                // was.
                if (o instanceof ProtoIntEnum) {
                    this.encodeInt(fieldDescriptor, ((ProtoIntEnum) o).getNumber(), true);
                    return;
                }
                if (o instanceof Enum) {
                    this.encodeInt(fieldDescriptor, ((Enum) o).ordinal(), true);
                    return;
                }
                // Any value not matched above is encoded as a nested message through
                // ClassBindingRegistry.DEFAULT.
                this.encodeNested(ClassBindingRegistry.DEFAULT, fieldDescriptor, o, b);
            }
        }
    }

    @Override
    public final ValueWriter2 writeBoolean(final FieldDescriptor fieldDescriptor, final boolean b) throws IOException {
        this.encodeInt(fieldDescriptor, b ? 1 : 0, true);
        return this;
    }

    @Override
    public final ValueWriter2 writeInt(final FieldDescriptor fieldDescriptor, final int n) throws IOException {
        this.encodeInt(fieldDescriptor, n, true);
        return this;
    }

    @Override
    public final ValueWriter2 writeDouble(final FieldDescriptor fieldDescriptor, final double n) throws IOException {
        this.encodeDouble(fieldDescriptor, n, true);
        return this;
    }

    @Override
    public final ValueWriter2 writeLong(final FieldDescriptor fieldDescriptor, final long n) throws IOException {
        this.encodeLong(fieldDescriptor, n, true);
        return this;
    }

    /**
     * The encoding is chosen by the ordinal of the annotation's type: 0 is a plain varint, 1 is a
     * zigzag varint, both with wire type 0, and 2 is fixed 32-bit with wire type 5. Any other
     * ordinal writes nothing.
     */
    public final void encodeInt(final FieldDescriptor fieldDescriptor, final int i, final boolean b) throws IOException {
        if (b && i == 0) {
            return;
        }
        final FieldAnnotation fieldAnnotation = fieldDescriptor.getAnnotation(FieldAnnotation.class);
        if (fieldAnnotation == null) {
            CryptoKeyDispatcher.throwUnchecked("Field has no @Protobuf config");
            return;
        }
        switch (fieldAnnotation.type().ordinal()) {
            case 0:
                writeVarint32(fieldAnnotation.number() << 3);
                // A negative int goes through the unsigned shift in writeVarint32 and takes five
                // bytes; for example, -1 gives FF FF FF FF 0F.
                writeVarint32(i);
                break;
            case 1:
                // zigzag-encoded varint
                writeVarint32(fieldAnnotation.number() << 3);
                // This parses as (i + i) ^ (i >> 31), the zigzag mapping: -1 becomes 1, 1 becomes
                // 2 and -2 becomes 3, so small magnitudes of either sign stay short.
                writeVarint32(i + i ^ i >> 31);
                break;
            case 2:
                // little-endian fixed32
                writeVarint32((fieldAnnotation.number() << 3) | 5);
                this.outputStream.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
                break;
        }
    }

    /**
     * Uses the same three encodings as encodeInt at 64 bits, with the fixed form written as wire
     * type 1 and eight little-endian bytes.
     */
    public final void encodeLong(final FieldDescriptor fieldDescriptor, final long n, final boolean b) throws IOException {
        if (b && n == 0L) {
            return;
        }
        final FieldAnnotation fieldAnnotation = fieldDescriptor.getAnnotation(FieldAnnotation.class);
        if (fieldAnnotation == null) {
            CryptoKeyDispatcher.throwUnchecked("Field has no @Protobuf config");
            return;
        }
        switch (fieldAnnotation.type().ordinal()) {
            case 0:
                writeVarint32(fieldAnnotation.number() << 3);
                writeVarint64(n);
                break;
            case 1:
                // zigzag-encoded varint
                writeVarint32(fieldAnnotation.number() << 3);
                // This is (n + n) ^ (n >> 63), the 64-bit zigzag mapping; for example, -3 becomes
                // 5.
                writeVarint64(n + n ^ n >> 63);
                break;
            case 2:
                // little-endian fixed64
                writeVarint32((fieldAnnotation.number() << 3) | 1);
                this.outputStream.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(n).array());
                break;
        }
    }

    // Encodes once into a counting stream to learn the length, then writes the length-delimited message.
    public final void encodeNested(final ResultCallback4 resultCallback4, final FieldDescriptor fieldDescriptor, final Object o, final boolean b) throws IOException {
        final CountingOutputStream countingOutputStream = new CountingOutputStream();
        countingOutputStream.byteCount = 0L;
        long byteCount;
        try {
            final OutputStream outputStream = this.outputStream;
            // During the sizing pass every write, nested ones included, lands in the counter. The
            // finally restores the real stream even if the encoder throws.
            this.outputStream = countingOutputStream;
            try {
                resultCallback4.encode(o, this);
            } finally {
                this.outputStream = outputStream;
            }
            byteCount = countingOutputStream.byteCount;
        } catch (final Throwable t) {
            try {
                countingOutputStream.close();
            } catch (final Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        countingOutputStream.close();
        // With b true, a nested message that produced no bytes is dropped along with its tag; with
        // b false it is written as tag plus length 0.
        if (b && byteCount == 0L) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(byteCount);
        // The second pass writes the real bytes, and it must produce exactly byteCount bytes or
        // the length prefix will not match the payload.
        resultCallback4.encode(o, this);
    }

    /**
     * Writes base-128 little-endian, seven bits per byte, with the high bit set on every byte but
     * the last; for example, 300 writes 0xAC 0x02.
     */
    public final void writeVarint32(int n) throws IOException {
        while ((n & 0xFFFFFF80) != 0x0) {
            this.outputStream.write((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        this.outputStream.write(n & 0x7F);
    }

    /**
     * Works the same way for 64 bits, so a negative long takes ten bytes.
     */
    public final void writeVarint64(long n) throws IOException {
        while ((n & 0xFFFFFFFFFFFFFF80L) != 0x0L) {
            this.outputStream.write((int) (n & 0x7FL) | 0x80);
            n >>>= 7;
        }
        this.outputStream.write((int) (n & 0x7FL));
    }
}
