/*
 * Holds field values in a FieldMap and encodes single values with a tag followed by a payload.
 * computeElementSize and writeElement switch on the same WireFieldType ordinals, so a computed
 * size matches the bytes written for the same type, number and value. makeImmutable freezes nested
 * GeneratedMessage values and then the map, and its flag turns repeat calls into no-ops. equals,
 * hashCode and iterator3 all read through the map, and LazyFieldValue entries get special handling
 * in comparison and iteration.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet2<T extends SortableMessage<T>> {
    /**
     * Readers call ensureLoaded before they touch arraySize, entryArray or the array entries.
     */
    public final FieldMap fields;
    /**
     * Set at the end of makeImmutable and never cleared in this class.
     */
    public boolean isImmutable;
    /**
     * When true, iterator3 wraps the entries in LazyEntryIterator. clone carries the flag over to
     * the copy.
     */
    public boolean hasLazyEntries;
    /**
     * Shared empty set, frozen by the int constructor.
     */
    public static final FieldSet2 DEFAULT_INSTANCE = new FieldSet2(0);

    public FieldSet2() {
        fields = new FieldMap();
    }

    /**
     * Builds an empty set and freezes it. The second makeImmutable returns at once because the
     * first one already set isImmutable.
     */
    public FieldSet2(int size) {
        FieldMap map = new FieldMap();
        fields = map;
        makeImmutable();
        makeImmutable();
    }

    /**
     * Returns tag bytes plus payload bytes for one value. The value must have the Java type that
     * its case casts to, otherwise a ClassCastException is thrown.
     */
    public static int computeElementSize(WireFieldType type, int number, Object value) {
        int tagSize = PoiUtils.computeShift(number << 3, 9, 352) >>> 6;
        // A group is bracketed by a start tag and an end tag, so its tag cost is counted twice.
        if (type == WireFieldType.GROUP) {
            tagSize += tagSize;
        }
        WireFieldType stringType = WireFieldType.STRING;
        WireJavaType javaType = WireJavaType.INT;
        // Cases that never assign dataSize keep this 4. These are cases 1, 6 and 14, which
        // writeElement emits as fixed 32-bit payloads.
        int dataSize = 4;
        switch (type.ordinal()) {
            case 0:
                ((Double) value).getClass();
                dataSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                break;
            case 2:
                long num2 = (Long) value;
                // The subtraction runs before the shift. For 300 there are 55 leading zeros, so
                // (640 - 495) >>> 6 = 2 bytes. For 0, (640 - 576) >>> 6 = 1 byte.
                dataSize = 640 - Long.numberOfLeadingZeros(num2) * 9 >>> 6;
                break;
            case 3:
                long num3 = (Long) value;
                dataSize = 640 - Long.numberOfLeadingZeros(num3) * 9 >>> 6;
                break;
            case 4:
                int num4 = (Integer) value;
                dataSize = VarintMath.scaledBitLength(9, 640, num4) >>> 6;
                break;
            case 5:
                ((Long) value).getClass();
                dataSize = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                break;
            case 7:
                ((Boolean) value).getClass();
                dataSize = 1;
                break;
            case 8:
                // The payload is a length prefix plus the bytes. A String is measured in UTF-8
                // bytes, not chars.
                int byteCount;
                if (value instanceof ByteSequence) {
                    byteCount = ((ByteSequence) value).size();
                    dataSize = (PoiUtils.computeShift(byteCount, 9, 352) >>> 6) + byteCount;
                } else {
                    byteCount = Utf8Util.encodedLength((String) value);
                    dataSize = (PoiUtils.computeShift(byteCount, 9, 352) >>> 6) + byteCount;
                }
                break;
            case 9:
                // writeElement emits this case with writeTo and no length prefix, so only the
                // message size counts.
                dataSize = ((MessageAccessor) value).getSerializedSize();
                break;
            case 10:
                if (value instanceof LazyFieldValue) {
                    LazyFieldValue lazyField = (LazyFieldValue) value;
                    // A lazy value uses its stored byte count when it has one, and otherwise the
                    // size of its message.
                    int serializedSize = lazyField.bytes != null
                            ? lazyField.bytes.size()
                            : lazyField.message.getSerializedSize();
                    dataSize = (PoiUtils.computeShift(serializedSize, 9, 352) >>> 6) + serializedSize;
                } else {
                    int serializedSize = ((MessageAccessor) value).getSerializedSize();
                    dataSize = (PoiUtils.computeShift(serializedSize, 9, 352) >>> 6) + serializedSize;
                }
                break;
            case 11:
                int serializedSize;
                if (value instanceof ByteSequence) {
                    serializedSize = ((ByteSequence) value).size();
                    dataSize = (PoiUtils.computeShift(serializedSize, 9, 352) >>> 6) + serializedSize;
                } else {
                    serializedSize = ((byte[]) value).length;
                    dataSize = (PoiUtils.computeShift(serializedSize, 9, 352) >>> 6) + serializedSize;
                }
                break;
            case 12:
                int num = (Integer) value;
                // For a 32-bit value, 127 has 25 leading zeros, giving (352 - 225) >>> 6 = 1. For
                // 128 there are 24, giving 136 >>> 6 = 2.
                dataSize = 352 - Integer.numberOfLeadingZeros(num) * 9 >>> 6;
                break;
            case 13:
                if (value instanceof EnumValue) {
                    dataSize = VarintMath.scaledBitLength(9, 640, ((EnumValue) value).getNumber()) >>> 6;
                } else {
                    dataSize = VarintMath.scaledBitLength(9, 640, ((Integer) value).intValue()) >>> 6;
                }
                break;
            case 14:
                ((Integer) value).getClass();
                break;
            case 15:
                ((Long) value).getClass();
                dataSize = 8;
                break;
            case 16:
                int num5 = (Integer) value;
                // The zigzag mapping keeps small negative numbers short. -1 becomes (-2) ^ (-1) =
                // 1, and 1 becomes 2 ^ 0 = 2.
                int n = (num5 << 1) ^ (num5 >> 31);
                dataSize = PoiUtils.computeShift(n, 9, 352) >>> 6;
                break;
            case 17:
                long num6 = (Long) value;
                long l = (num6 << 1) ^ (num6 >> 63);
                dataSize = VarintMath.scaledBitLength(9, 640, l) >>> 6;
                break;
            default:
                // Reached only for an ordinal outside 0..17. The returned size is then the tag
                // alone.
                LogUtils.error("There is no way to get here, but the compiler thinks otherwise.");
                dataSize = 0;
                break;
        }
        return dataSize + tagSize;
    }

    /**
     * Writes the tag and then the payload. A group instead gets a wire-type-3 start tag, its
     * contents and a wire-type-4 end tag, and it returns before the generic tag is written.
     */
    public static void writeElement(CodedOutput stream, WireFieldType type, int number, Object value) throws IOException {
        if (type == WireFieldType.GROUP) {
            MessageAccessor accessor = (MessageAccessor) value;
            stream.writeTag(number, 3);
            accessor.writeTo(stream);
            stream.writeTag(number, 4);
            return;
        }
        stream.writeTag(number, type.wireType);
        WireJavaType javaType = WireJavaType.INT;
        switch (type.ordinal()) {
            case 0:
                // The raw bit conversion writes NaN payloads exactly as they are, without
                // canonicalising them.
                stream.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case 1:
                stream.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case 2:
            case 3:
                stream.writeUInt64NoTag((Long) value);
                break;
            case 4:
                stream.writeInt32NoTag((Integer) value);
                break;
            case 5:
                stream.writeFixed64NoTag((Long) value);
                break;
            case 6:
                stream.writeFixed32NoTag((Integer) value);
                break;
            case 7:
                // A boolean goes out as a single 0 or 1 byte, matching the size of 1 counted in
                // computeElementSize.
                stream.writeRawByte((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                break;
            case 8:
                if (value instanceof ByteSequence) {
                    ByteSequence data = (ByteSequence) value;
                    stream.writeBytesNoTag(data);
                } else {
                    stream.writeStringNoTag((String) value);
                }
                break;
            case 9:
                ((MessageAccessor) value).writeTo(stream);
                break;
            case 10:
                stream.writeMessageNoTag((MessageAccessor) value);
                break;
            case 11:
                if (value instanceof ByteSequence) {
                    ByteSequence data = (ByteSequence) value;
                    stream.writeBytesNoTag(data);
                } else {
                    // A plain byte array gets an explicit varint length before its raw bytes.
                    byte[] data = (byte[]) value;
                    int byteCount = data.length;
                    stream.writeUInt32NoTag(byteCount);
                    stream.writeRawBytes(data, 0, byteCount);
                }
                break;
            case 12:
                stream.writeUInt32NoTag((Integer) value);
                break;
            case 13:
                if (value instanceof EnumValue) {
                    int enumNumber = ((EnumValue) value).getNumber();
                    stream.writeInt32NoTag(enumNumber);
                } else {
                    stream.writeInt32NoTag((Integer) value);
                }
                break;
            case 14:
                stream.writeFixed32NoTag((Integer) value);
                break;
            case 15:
                stream.writeFixed64NoTag((Long) value);
                break;
            case 16:
                int num5 = (Integer) value;
                // Uses the same zigzag mapping as computeElementSize, so the counted size and the
                // written bytes agree.
                stream.writeUInt32NoTag((num5 << 1) ^ (num5 >> 31));
                break;
            case 17:
                long num6 = (Long) value;
                stream.writeUInt64NoTag((num6 << 1) ^ (num6 >> 63));
                break;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // With an empty map the copy is a new mutable set that shares only the hasLazyEntries
        // flag.
        FieldSet2 copy = new FieldSet2();
        FieldMap map = this.fields;
        map.ensureLoaded();
        if (map.arraySize > 0) {
            map.getArrayEntryAt(0).key.isRepeated();
            throw null;
        }
        copy.hasLazyEntries = this.hasLazyEntries;
        return copy;
    }

    /**
     * Values that are GeneratedMessage instances are first frozen through their schema and then
     * marked immutable. All other values are left as they are, and the map is flagged only after
     * this pass.
     */
    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        FieldMap map = this.fields;
        map.ensureLoaded();
        int size = map.arraySize;
        for (int i = 0; i < size; i++) {
            Object value = map.getArrayEntryAt(i).value;
            if (value instanceof GeneratedMessage) {
                GeneratedMessage message = (GeneratedMessage) value;
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // A map that is already flagged immutable skips this step.
        if (!map.immutable) {
            map.ensureLoaded();
            Object[] entries = map.entryArray;
            if (entries != null && map.arraySize > 0) {
                ((FieldMapEntry) entries[0]).key.isRepeated();
                throw null;
            }
            map.immutable = true;
        }
        this.isImmutable = true;
    }

    /**
     * An empty map returns an empty iterator without building the entry set. Lazy entries are
     * wrapped in a LazyEntryIterator.
     */
    public final Iterator iterator3() {
        FieldMap map = this.fields;
        if (map.isEmpty()) {
            return Collections.emptyIterator();
        }
        if (this.hasLazyEntries) {
            return new LazyEntryIterator(((EntrySetView) map.entrySet()).iterator());
        }
        return ((EntrySetView) map.entrySet()).iterator();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldSet2)) {
            return false;
        }
        // The cheap checks on array size and key sets run before any value is compared.
        FieldMap otherFields = ((FieldSet2) object).fields;
        FieldMap fields = this.fields;
        fields.ensureLoaded();
        int size = fields.arraySize;
        otherFields.ensureLoaded();
        if (size != otherFields.arraySize) {
            return false;
        }
        if (!fields.keySet().equals(otherFields.keySet())) {
            return false;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) (EntrySetView) fields.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object key2 = otherFields.get(key);
            // The same reference, including both values being null, counts as a match. A single
            // null does not.
            if (value == key2) {
                continue;
            }
            if (value == null || key2 == null) {
                return false;
            }
            // When either side is a LazyFieldValue, that side's equals decides, so a lazy value
            // can be compared with a plain one in either order.
            if (value instanceof LazyFieldValue) {
                if (!value.equals(key2)) {
                    return false;
                }
            } else if (key2 instanceof LazyFieldValue) {
                if (!key2.equals(value)) {
                    return false;
                }
            } else if (!value.equals(key2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hashes the backing map only. The immutability and lazy flags take no part.
     */
    @Override
    public final int hashCode() {
        return fields.hashCode();
    }

    /**
     * An empty set counts as initialised.
     */
    public final boolean isInitialized() {
        FieldMap fields = this.fields;
        fields.ensureLoaded();
        if (fields.arraySize > 0) {
            fields.getArrayEntryAt(0).key.getJavaType();
            throw null;
        }
        return true;
    }
}
