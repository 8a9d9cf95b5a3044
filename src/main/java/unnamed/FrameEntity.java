/*
 * Defines an immutable Wire protobuf message with optional alpha, layout, transform and clip path
 * fields (tags 1 to 4), a repeated shapes field (tag 5), and the unknown fields kept from
 * decoding. The nested adapter decodes by reading tags until the end of the current scope. It
 * encodes the set fields followed by the kept unknown bytes, and computes the encoded size by the
 * same rules, so encoding and sizing must change together when a field is added.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FrameEntity extends com.squareup.wire.b<FrameEntity, Object> {
    private static final long serialVersionUID = 0L;

public static final FrameEntityAdapter ADAPTER = new FrameEntityAdapter(3, FrameEntity.class);

public final String clipPath;
public final Float alpha;
public final Layout layout;
public final Transform transform;
public final List<Shape> shapes;
public FrameEntity(Float alpha, Layout layout, Transform transform, String clipPath, ShapeList shapes, ByteString3 unknownFields) {
        super(ADAPTER, unknownFields);
        
        this.alpha = alpha;
        this.layout = layout;
        this.transform = transform;
        this.clipPath = clipPath;
        this.shapes = Objects2.immutableCopyOf("shapes", shapes);
    }
@Override
public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FrameEntity)) return false;
        FrameEntity other = (FrameEntity) obj;
        // The two messages' e() results must match before any declared field is compared. The
        // nullable fields go through Objects2.equal, while shapes is compared with equals
        // directly.
        return e().equals(other.e()) && Objects2.equal(alpha, other.alpha) && Objects2.equal(layout, other.layout) && Objects2.equal(transform, other.transform) && Objects2.equal(clipPath, other.clipPath) && shapes.equals(other.shapes);
    }
@Override
public final int hashCode() {
        // The hash is cached in c_3 on first use. Because 0 means "not computed yet", a message
        // whose hash really is 0 recomputes it on every call. Each field adds to result * 37, with
        // 0 standing in for a null field.
        int result = c_3;
        if (result == 0) {
            result = e().hashCode();
            result = result * 37 + (alpha != null ? alpha.hashCode() : 0);
            result = result * 37 + (layout != null ? layout.hashCode() : 0);
            result = result * 37 + (transform != null ? transform.hashCode() : 0);
            result = result * 37 + (clipPath != null ? clipPath.hashCode() : 0);
            result = result * 37 + shapes.hashCode();
            c_3 = result;
        }
        return result;
    }
@Override
public final String toString() {
        // Each present field is appended with a leading ", ", and the first two characters are
        // then replaced by "FrameEntity{". Example: with only alpha 0.5 set, ", alpha=0.5" becomes
        // "FrameEntity{alpha=0.5}". With nothing set the builder is empty, replace just inserts
        // the prefix, and the result is "FrameEntity{}".
        StringBuilder sb = new StringBuilder();
        if (alpha != null) sb.append(", alpha=").append(alpha);
        if (layout != null) sb.append(", layout=").append(layout);
        if (transform != null) sb.append(", transform=").append(transform);
        if (clipPath != null) sb.append(", clipPath=").append(clipPath);
        if (!shapes.isEmpty()) sb.append(", shapes=").append(shapes);
        return sb.replace(0, 2, "FrameEntity{").append('}').toString();
    }

public static final class FrameEntityAdapter extends com.squareup.wire.d {
    public FrameEntityAdapter(int fieldEncoding, Class type) {
        super(fieldEncoding, type);
    }
    /**
     * Decodes one message between pushLimit and popLimit; readTag returns -1 at the end of that
     * scope. For tags 1 to 4 a later occurrence overwrites an earlier one, while each tag 5
     * appends one decoded Shape, so shape order follows the input.
     */
    @Override
    public final Object b(CodedInputReader2 reader) throws IOException {
        Float alpha = null;
        Layout layout = null;
        Transform transform = null;
        String clipPath = null;
        ByteString3 unknownFields = ByteString3.EMPTY;
        List emptyList = Collections.EMPTY_LIST;
        ShapeList list = new ShapeList<>();
        ByteStringBuffer unknownFieldsBuffer = null;
        
        CodedOutputWriter unknownFieldsWriter = null;
        long token = reader.pushLimit();
        while (true) {
            int tag = reader.readTag();
            if (tag == -1) break;
            switch (tag) {
                case 1:
                    alpha = ProtoReads.readFloat(reader);
                    break;
                case 2:
                    layout = (Layout) Layout.ADAPTER.b(reader);
                    break;
                case 3:
                    transform = (Transform) Transform.ADAPTER.b(reader);
                    break;
                case 4:
                    clipPath = (String) com.squareup.wire.d.i.b(reader);
                    break;
                case 5:
                    list.add(Shape.ADAPTER.b(reader));
                    break;
                default:
                    // Unknown fields are kept as raw bytes
                    int encoding = reader.nextFieldEncoding;
                    Object value = EncodingAdapters.forEncoding(encoding).b(reader);
                    // The buffer and writer are created only on the first unknown tag. A message
                    // without unknown fields never allocates them and keeps ByteString3.EMPTY.
                    if (unknownFieldsBuffer == null) {
                        unknownFieldsBuffer = new ByteStringBuffer();
                        unknownFieldsWriter = new CodedOutputWriter(unknownFieldsBuffer);
                        try {
                            unknownFieldsWriter.writeUnknownFields(unknownFields);
                        } catch (IOException e) {
                            MiscFactories.assertNotInstantiable();
                            return null;
                        }
                        unknownFields = ByteString3.EMPTY;
                    }
                    try {
                        // Each unknown field is re-encoded with its own tag and wire encoding, in
                        // the order it was read.
                        EncodingAdapters.forEncoding(encoding).e(unknownFieldsWriter, tag, value);
                    } catch (IOException e) {
                        MiscFactories.assertNotInstantiable();
                        return null;
                    }
                    break;
            }
        }
        reader.popLimit(token);
        if (unknownFieldsBuffer != null) {
            // The bytes written so far, size of them, become the new message's unknown fields.
            unknownFields = unknownFieldsBuffer.readByteString(unknownFieldsBuffer.size);
        }
        return new FrameEntity(alpha, layout, transform, clipPath, list, unknownFields);
    }
    @Override
    public final void d(CodedOutputWriter writer, Object obj) throws IOException {
        FrameEntity value = (FrameEntity) obj;
        if (value.alpha != null) com.squareup.wire.d.h.e(writer, 1, value.alpha);
        if (value.layout != null) Layout.ADAPTER.e(writer, 2, value.layout);
        if (value.transform != null) Transform.ADAPTER.e(writer, 3, value.transform);
        if (value.clipPath != null) com.squareup.wire.d.i.e(writer, 4, value.clipPath);
        Shape.ADAPTER.a().e(writer, 5, value.shapes);
        writer.writeUnknownFields(value.e());
    }
    @Override
    public final int f(Object obj) {
        FrameEntity value = (FrameEntity) obj;
        int sizeOf = (value.alpha != null ? com.squareup.wire.d.h.g(1, value.alpha) : 0)
            + (value.layout != null ? Layout.ADAPTER.g(2, value.layout) : 0)
            + (value.transform != null ? Transform.ADAPTER.g(3, value.transform) : 0)
            + (value.clipPath != null ? com.squareup.wire.d.i.g(4, value.clipPath) : 0)
            + Shape.ADAPTER.a().g(5, value.shapes);
        return value.e().size() + sizeOf;
    }
}
}
