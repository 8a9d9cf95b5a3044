/*
 * Keeps a set of field values in a MapStorage and encodes single values in the protobuf wire
 * format. writeElement emits a tag followed by the value's encoding, and computeElementSize
 * returns the byte count of that same encoding, so the two switches must stay in step case by
 * case. A set starts mutable; makeImmutable freezes nested messages first, then the storage, then
 * the set itself. EMPTY is frozen at construction. Every method here that reads entryCount calls
 * prepare() on the storage first.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    /**
     * Shared instance built through the int constructor, so it is already immutable.
     */
    public static final FieldSet EMPTY = new FieldSet(0);
    public boolean immutable;
    /**
     * When true, iterator wraps the storage's entries in an EntryIterator.
     */
    public boolean lazy = false;
    public final MapStorage fields;

    public final boolean isInitialized() {
        MapStorage storage = this.fields;
        storage.prepare();
        if (storage.entryCount <= 0) {
            return true;
        }
        storage.entryAt(0).key.getJavaType();
        throw null;
    }

    /**
     * Writes field number i's tag with the type's wire type, then the value without a tag. The
     * value's runtime type must match the field type or the cast throws ClassCastException; case
     * 0, for example, needs a Double, which is written as its raw 64-bit pattern.
     */
    public static void writeElement(CodedOutput codedOutputStream, FieldType fieldType, int i, Object obj) throws IOException {
        if (fieldType != FieldType.GROUP) {
            codedOutputStream.writeTag(i, fieldType.wireType);
            switch (fieldType.ordinal()) {
                case 0:
                    codedOutputStream.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                    return;
                case 1:
                    codedOutputStream.writeFixed32NoTag(Float.floatToRawIntBits(((Float) obj).floatValue()));
                    return;
                case 2:
                    codedOutputStream.writeUInt64NoTag(((Long) obj).longValue());
                    return;
                case 3:
                    codedOutputStream.writeUInt64NoTag(((Long) obj).longValue());
                    return;
                case 4:
                    codedOutputStream.writeInt32NoTag(((Integer) obj).intValue());
                    return;
                case 5:
                    codedOutputStream.writeFixed64NoTag(((Long) obj).longValue());
                    return;
                case 6:
                    codedOutputStream.writeFixed32NoTag(((Integer) obj).intValue());
                    return;
                case 7:
                    // A boolean is one raw byte: 1 for true, 0 for false.
                    codedOutputStream.writeRawByte(((Boolean) obj).booleanValue() ? (byte) 1 : 0);
                    return;
                case 8:
                    // Case 8 accepts either already-encoded bytes or a String, which
                    // writeStringNoTag encodes.
                    if (obj instanceof ByteString) {
                        codedOutputStream.writeBytesNoTag((ByteString) obj);
                        return;
                    } else {
                        codedOutputStream.writeStringNoTag((String) obj);
                        return;
                    }
                // Case 9 writes the message body with no length prefix, unlike case 10, which goes
                // through writeMessageNoTag.
                case 9:
                    ((MessageSchema) obj).writeTo(codedOutputStream);
                    return;
                case 10:
                    codedOutputStream.writeMessageNoTag((MessageSchema) obj);
                    return;
                case 11:
                    if (obj instanceof ByteString) {
                        codedOutputStream.writeBytesNoTag((ByteString) obj);
                        return;
                    }
                    // A value here that is not a ByteString must be a byte array; its length is
                    // passed along with it.
                    byte[] bArr = (byte[]) obj;
                    codedOutputStream.writeByteArrayNoTag(bArr.length, bArr);
                    return;
                case 12:
                    codedOutputStream.writeUInt32NoTag(((Integer) obj).intValue());
                    return;
                case 13:
                    // Enum values are written by their number; a plain Integer is accepted as
                    // well.
                    if (obj instanceof EnumLite) {
                        codedOutputStream.writeInt32NoTag(((EnumLite) obj).getNumber());
                        return;
                    } else {
                        codedOutputStream.writeInt32NoTag(((Integer) obj).intValue());
                        return;
                    }
                case 14:
                    codedOutputStream.writeFixed32NoTag(((Integer) obj).intValue());
                    return;
                case 15:
                    codedOutputStream.writeFixed64NoTag(((Long) obj).longValue());
                    return;
                case 16:
                    // ZigZag mapping keeps small magnitudes short whatever their sign: 1 becomes 0
                    // ^ 2 = 2, and -1 becomes (-1) ^ (-2) = 1.
                    int intValue = ((Integer) obj).intValue();
                    codedOutputStream.writeUInt32NoTag((intValue >> 31) ^ (intValue + intValue));
                    return;
                case 17:
                    // Same ZigZag mapping in 64 bits, with the sign spread across the word by >>
                    // 63.
                    long longValue = ((Long) obj).longValue();
                    codedOutputStream.writeUInt64NoTag((longValue + longValue) ^ (longValue >> 63));
                    return;
                default:
                    return;
            }
        } else {
            // A group carries no length. Instead it is framed by a start tag (wire type 3) and an
            // end tag (wire type 4), both with the same field number, around the message body.
            MessageSchema messageSchema = (MessageSchema) obj;
            codedOutputStream.writeTag(i, 3);
            messageSchema.writeTo(codedOutputStream);
            codedOutputStream.writeTag(i, 4);
        }
    }

    /**
     * Returns the byte count writeElement would emit for the same arguments: the tag's varint size
     * plus the value's size. Cases 8, 10 and 11 also add a varint length prefix.
     */
    public static int computeElementSize(FieldType fieldType, int i, Object obj) {
        // The tag value is the field number shifted past the 3 wire-type bits, and its varint size
        // comes from the scaled leading-zero helper.
        int tagSize = BitCounts.subtractScaledLeadingZeros(i << 3, 9, 352) >>> 6;
        if (fieldType == FieldType.GROUP) {
            // Groups carry both a start and an end tag, so the tag cost is counted twice.
            tagSize += tagSize;
        }
        FieldType fieldType2 = FieldType.STRING;
        int length;
        switch (fieldType.ordinal()) {
            case 0:
                ((Double) obj).doubleValue();
                // Fixed-width cases (0, 5 and 15 at 8 bytes; 1, 6 and 14 at 4; 7 at 1) still unbox
                // the value, so a wrongly typed value fails here just as it would in writeElement.
                return tagSize + 8;
            case 1:
                ((Float) obj).floatValue();
                return tagSize + 4;
            case 2:
                // Varint size from leading zeros is (640 - 9 * nlz) >>> 6. For 0, nlz is 64 and
                // (640 - 576) >>> 6 = 1 byte; for 300, nlz is 55 and (640 - 495) >>> 6 = 2; a
                // negative long has nlz 0 and takes 640 >>> 6 = 10 bytes.
                return ((640 - Long.numberOfLeadingZeros((Long) obj) * 9) >>> 6) + tagSize;
            case 3:
                return ((640 - Long.numberOfLeadingZeros((Long) obj) * 9) >>> 6) + tagSize;
            case 4:
                // Cases 4 and 13 size an int with the 64-bit helper (base 640), not the 32-bit
                // base 352 used for case 12.
                return (LongBitCounts.subtractScaledLeadingZeros(9, 640, ((Integer) obj).intValue()) >>> 6) + tagSize;
            case 5:
                ((Long) obj).longValue();
                return tagSize + 8;
            case 6:
                ((Integer) obj).intValue();
                return tagSize + 4;
            case 7:
                ((Boolean) obj).booleanValue();
                return tagSize + 1;
            case 8:
                if (obj instanceof ByteString) {
                    length = ((ByteString) obj).size();
                } else {
                    length = Utf8.encodedLength((String) obj);
                }
                // A length-delimited value costs the tag, a varint holding the length, and then
                // the payload. For a String the length is its UTF-8 byte count, not its char
                // count.
                return tagSize + length + (BitCounts.subtractScaledLeadingZeros(length, 9, 352) >>> 6);
            case 9:
                // The message size is added with no length prefix, which matches writeElement's
                // case 9.
                return tagSize + ((MessageSchema) obj).getSerializedSize();
            case 10:
                // A lazy holder reports its memoized bytes' size when it has them, so the value is
                // measured only when those bytes are absent.
                if (obj instanceof LazyValueHolder2) {
                    LazyValueHolder2 holder = (LazyValueHolder2) obj;
                    if (holder.memoizedBytes != null) {
                        length = holder.memoizedBytes.size();
                    } else {
                        length = holder.value.getSerializedSize();
                    }
                } else {
                    length = ((MessageSchema) obj).getSerializedSize();
                }
                return tagSize + length + (BitCounts.subtractScaledLeadingZeros(length, 9, 352) >>> 6);
            case 11:
                if (obj instanceof ByteString) {
                    length = ((ByteString) obj).size();
                } else {
                    length = ((byte[]) obj).length;
                }
                return tagSize + length + (BitCounts.subtractScaledLeadingZeros(length, 9, 352) >>> 6);
            case 12:
                // Same formula in 32 bits: 0 gives (352 - 288) >>> 6 = 1 byte, 128 gives (352 -
                // 216) >>> 6 = 2, and any negative int gives 352 >>> 6 = 5.
                return tagSize + ((352 - Integer.numberOfLeadingZeros((Integer) obj) * 9) >>> 6);
            case 13:
                int number;
                if (obj instanceof EnumLite) {
                    number = ((EnumLite) obj).getNumber();
                } else {
                    number = ((Integer) obj).intValue();
                }
                return tagSize + (LongBitCounts.subtractScaledLeadingZeros(9, 640, number) >>> 6);
            case 14:
                ((Integer) obj).intValue();
                return tagSize + 4;
            case 15:
                ((Long) obj).longValue();
                return tagSize + 8;
            case 16:
                int intValue = ((Integer) obj).intValue();
                // Sized after the same ZigZag mapping that writeElement applies, so the count
                // matches the bytes actually written.
                return tagSize + (BitCounts.subtractScaledLeadingZeros((intValue >> 31) ^ (intValue + intValue), 9, 352) >>> 6);
            case 17:
                long longValue = ((Long) obj).longValue();
                return tagSize + (LongBitCounts.subtractScaledLeadingZeros(9, 640, (longValue >> 63) ^ (longValue + longValue)) >>> 6);
            default:
                LogUtils.error("There is no way to get here, but the compiler thinks otherwise.");
                return tagSize;
        }
    }

    /**
     * Does nothing once the set is immutable. Otherwise it freezes each nested
     * GeneratedMessageLite3 value first, then the storage, then sets this set's flag.
     */
    public final void makeImmutable() {
        if (!this.immutable) {
            MapStorage storage = this.fields;
            storage.prepare();
            int count = storage.entryCount;
            for (int i2 = 0; i2 < count; i2++) {
                Object value = storage.entryAt(i2).value;
                if (value instanceof GeneratedMessageLite3) {
                    ((GeneratedMessageLite3) value).makeImmutable();
                }
            }
            if (!storage.immutable) {
                storage.prepare();
                Object[] objArr = storage.entries;
                if (objArr != null && storage.entryCount > 0) {
                    ((ComparableMapEntry) objArr[0]).key.isRepeated();
                    throw null;
                }
                storage.immutable = true;
            }
            this.immutable = true;
        }
    }

    /**
     * Freezes the new, empty set immediately; EMPTY is built this way.
     */
    public FieldSet(int i) {
        MapStorage storage = new MapStorage();
        this.fields = storage;
        makeImmutable();
        makeImmutable();
    }

    /**
     * Empty storage yields a shared empty iterator without touching the entry set. A lazy set
     * wraps the storage's entry iterator in an EntryIterator.
     */
    public final Iterator iterator() {
        MapStorage storage = this.fields;
        if (storage.isEmpty()) {
            return Collections.emptyIterator();
        }
        if (this.lazy) {
            return new EntryIterator(((MapEntrySet) storage.entrySet()).iterator());
        }
        return ((MapEntrySet) storage.entrySet()).iterator();
    }

    /**
     * The copy is built mutable whatever this set's state, and it takes over the lazy flag.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        FieldSet fieldSet = new FieldSet();
        MapStorage storage = this.fields;
        storage.prepare();
        if (storage.entryCount > 0) {
            storage.entryAt(0).key.isRepeated();
            throw null;
        }
        fieldSet.lazy = this.lazy;
        return fieldSet;
    }

    /**
     * Two sets are equal when they hold the same number of entries, the same keys and equal values
     * per key. Identical references, including two nulls, match at once; a null on only one side
     * means unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        MapStorage storage = ((FieldSet) obj).fields;
        MapStorage storage2 = this.fields;
        storage2.prepare();
        storage.prepare();
        if (storage2.entryCount != storage.entryCount) {
            return false;
        }
        if (!storage2.keySet().equals(storage.keySet())) {
            return false;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) (MapEntrySet) storage2.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object obj2 = storage.get(key);
            if (value == obj2) {
                continue;
            }
            if (value == null || obj2 == null) {
                return false;
            }
            // When either side is a LazyValueHolder2, that side's equals decides, so a lazy holder
            // compares with a plain value in either order.
            if (value instanceof LazyValueHolder2) {
                if (!value.equals(obj2)) {
                    return false;
                }
            } else if (obj2 instanceof LazyValueHolder2) {
                if (!obj2.equals(value)) {
                    return false;
                }
            } else if (!value.equals(obj2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Leaves the set mutable, with lazy false.
     */
    public FieldSet() {
        this.fields = new MapStorage();
    }
}
