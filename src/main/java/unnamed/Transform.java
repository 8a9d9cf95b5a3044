/*
 * Wire message with six optional float fields at tags 1 to 6: scale x and y, rotation, translate x
 * and y, and opacity. TransformAdapter decodes tagged fields into a new Transform and carries
 * unrecognized fields along as bytes passed to the base class. It encodes or sizes a Transform by
 * writing each non-null field with its tag, followed by the bytes from e(). equals, hashCode and
 * toString use the same six fields, with e() in the first two.
 */
package unnamed;

import java.io.IOException;

public final class Transform extends com.squareup.wire.b<Transform, Object> {
    public static final TransformAdapter ADAPTER = new TransformAdapter(3, Transform.class);
    private static final long serialVersionUID = 0;
    /**
     * Every field is nullable; null means the field was absent, and it is then left out of
     * encoding, sizing and text.
     */
    public final Float opacity;
    public final Float rotation;
    public final Float scaleX;
    public final Float scaleY;
    public final Float translateX;
    public final Float translateY;

    public Transform(Float scaleX, Float scaleY, Float rotation, Float translateX, Float translateY, Float opacity, ByteString3 byteString) {
        super(ADAPTER, byteString);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.translateX = translateX;
        this.translateY = translateY;
        this.opacity = opacity;
    }

    @Override // com.squareup.wire.b
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Transform)) {
            return false;
        }
        Transform transform = (Transform) obj;
        // Two transforms are equal only when their e() values match and each field matches by
        // Objects2.equal.
        return e().equals(transform.e()) && Objects2.equal(this.scaleX, transform.scaleX) && Objects2.equal(this.scaleY, transform.scaleY) && Objects2.equal(this.rotation, transform.rotation) && Objects2.equal(this.translateX, transform.translateX) && Objects2.equal(this.translateY, transform.translateY) && Objects2.equal(this.opacity, transform.opacity);
    }

    @Override // com.squareup.wire.b
    public final int hashCode() {
        // A nonzero hash stored in c_3 is returned at once; a computed hash of 0 looks the same as
        // an empty cache and is recomputed on each call.
        int i = this.c_3;
        if (i != 0) {
            return i;
        }
        // Each step multiplies by 37 and adds a field hash, with null counting 0; with all fields
        // null the result is the e() hash times 37 to the sixth power, wrapping on overflow.
        int hashCode = e().hashCode() * 37;
        Float scaleX = this.scaleX;
        int hashCode2 = (hashCode + (scaleX != null ? scaleX.hashCode() : 0)) * 37;
        Float scaleY = this.scaleY;
        int hashCode3 = (hashCode2 + (scaleY != null ? scaleY.hashCode() : 0)) * 37;
        Float rotation = this.rotation;
        int hashCode4 = (hashCode3 + (rotation != null ? rotation.hashCode() : 0)) * 37;
        Float translateX = this.translateX;
        int hashCode5 = (hashCode4 + (translateX != null ? translateX.hashCode() : 0)) * 37;
        Float translateY = this.translateY;
        int hashCode6 = (hashCode5 + (translateY != null ? translateY.hashCode() : 0)) * 37;
        Float opacity = this.opacity;
        int hashCode7 = hashCode6 + (opacity != null ? opacity.hashCode() : 0);
        this.c_3 = hashCode7;
        return hashCode7;
    }

    @Override // com.squareup.wire.b
    public final String toString() {
        // Only non-null fields are appended, in tag order.
        StringBuilder sb = new StringBuilder();
        Float scaleX = this.scaleX;
        if (scaleX != null) {
            sb.append("");
            sb.append(scaleX);
        }
        Float scaleY = this.scaleY;
        if (scaleY != null) {
            sb.append("");
            sb.append(scaleY);
        }
        Float rotation = this.rotation;
        if (rotation != null) {
            sb.append("");
            sb.append(rotation);
        }
        Float translateX = this.translateX;
        if (translateX != null) {
            sb.append("");
            sb.append(translateX);
        }
        Float translateY = this.translateY;
        if (translateY != null) {
            sb.append("");
            sb.append(translateY);
        }
        Float opacity = this.opacity;
        if (opacity != null) {
            sb.append("");
            sb.append(opacity);
        }
        // The first two characters built are replaced by the Transform{ prefix, and a closing
        // brace is added.
        StringBuilder replace = sb.replace(0, 2, "Transform{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Adapter that reads and writes Transform in the Wire protobuf format, handling tags 1 to 6
     * and keeping any other tag as raw bytes.
     */
    public static final class TransformAdapter extends com.squareup.wire.ProtoAdapter {
        public TransformAdapter(int i, Class cls) {
            super(i, cls);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final Object decode(CodedInputReader2 reader) throws IOException {
            ByteString3 unknownFields = ByteString3.EMPTY;
            // The token from beginMessage must be passed back to endMessage once the tags run out.
            long token = reader.beginMessage();
            BufferSink buffer = null;
            Float scaleX = null;
            Float scaleY = null;
            Float rotation = null;
            Float translateX = null;
            Float translateY = null;
            Float opacity = null;
            CodedOutputWriter writer = null;
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the message has no more fields.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        scaleX = ProtoDecoders.decodeFloat(reader);
                        continue;
                    case 2:
                        scaleY = ProtoDecoders.decodeFloat(reader);
                        continue;
                    case 3:
                        rotation = ProtoDecoders.decodeFloat(reader);
                        continue;
                    case 4:
                        translateX = ProtoDecoders.decodeFloat(reader);
                        continue;
                    case 5:
                        translateY = ProtoDecoders.decodeFloat(reader);
                        continue;
                    case 6:
                        opacity = ProtoDecoders.decodeFloat(reader);
                        continue;
                    default: {
                        // Fields this message does not know are re-encoded and kept as unknown fields
                        int fieldEncoding = reader.nextFieldEncoding;
                        // nextFieldEncoding is read right after nextTag to pick the raw adapter
                        // that can consume this field's value.
                        Object value = FieldEncodings.rawAdapter(fieldEncoding).decode(reader);
                        // The buffer and writer are created only on the first unknown field, so a
                        // message without any allocates nothing and keeps EMPTY.
                        if (buffer == null) {
                            buffer = new BufferSink();
                            writer = new CodedOutputWriter(buffer);
                            try {
                                // Any unknown bytes held so far are copied into the new buffer
                                // before unknownFields is reset to EMPTY.
                                writer.writeBytes(unknownFields);
                            } catch (IOException e) {
                                // An IOException from the in-memory writer goes to
                                // Assertions.fail, and decode returns null.
                                Assertions.fail();
                                return null;
                            }
                            unknownFields = ByteString3.EMPTY;
                        }
                        try {
                            // The value is re-encoded with its original tag, so encode can later
                            // write it back under that same tag.
                            FieldEncodings.rawAdapter(fieldEncoding).encodeWithTag(writer, tag, value);
                            continue;
                        } catch (IOException e) {
                            Assertions.fail();
                            return null;
                        }
                    }
                }
            }
            reader.endMessage(token);
            // The collected unknown bytes, or EMPTY when none were seen, become the new message's
            // unknown fields.
            return new Transform(scaleX, scaleY, rotation, translateX, translateY, opacity, buffer != null ? buffer.readByteString(buffer.size) : unknownFields);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final void encode(CodedOutputWriter codedOutputWriter, Object obj) throws IOException {
            Transform transform = (Transform) obj;
            Float scaleX = transform.scaleX;
            // Every field is written through the adapter in ProtoAdapter.h.
            com.squareup.wire.ProtoAdapter adapter = com.squareup.wire.ProtoAdapter.h;
            if (scaleX != null) {
                adapter.encodeWithTag(codedOutputWriter, 1, scaleX);
            }
            Float scaleY = transform.scaleY;
            if (scaleY != null) {
                adapter.encodeWithTag(codedOutputWriter, 2, scaleY);
            }
            Float rotation = transform.rotation;
            if (rotation != null) {
                adapter.encodeWithTag(codedOutputWriter, 3, rotation);
            }
            Float translateX = transform.translateX;
            if (translateX != null) {
                adapter.encodeWithTag(codedOutputWriter, 4, translateX);
            }
            Float translateY = transform.translateY;
            if (translateY != null) {
                adapter.encodeWithTag(codedOutputWriter, 5, translateY);
            }
            Float opacity = transform.opacity;
            if (opacity != null) {
                adapter.encodeWithTag(codedOutputWriter, 6, opacity);
            }
            // Bytes from e() are written after all known fields, so the known fields come first in
            // the output.
            codedOutputWriter.writeBytes(transform.e());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public final int encodedSize(Object obj) {
            Transform transform = (Transform) obj;
            Float scaleX = transform.scaleX;
            com.squareup.wire.ProtoAdapter adapter = com.squareup.wire.ProtoAdapter.h;
            // The total must equal exactly what encode writes: each non-null field's tagged size
            // plus e().size(). E.g. a Transform with only opacity set and an empty e() gives the
            // tagged size of opacity alone.
            int size1 = (scaleX != null ? adapter.encodedSizeWithTag(1, scaleX) : 0) + 0;
            Float scaleY = transform.scaleY;
            int size2 = size1 + (scaleY != null ? adapter.encodedSizeWithTag(2, scaleY) : 0);
            Float rotation = transform.rotation;
            int size3 = size2 + (rotation != null ? adapter.encodedSizeWithTag(3, rotation) : 0);
            Float translateX = transform.translateX;
            int size4 = size3 + (translateX != null ? adapter.encodedSizeWithTag(4, translateX) : 0);
            Float translateY = transform.translateY;
            int size5 = size4 + (translateY != null ? adapter.encodedSizeWithTag(5, translateY) : 0);
            Float opacity = transform.opacity;
            return transform.e().size() + ((opacity != null ? adapter.encodedSizeWithTag(6, opacity) : 0) + size5);
        }
    }
}
