/*
 * An immutable CBOR map value that wraps an ImmutableMap2 and fixes its nesting depth when it is
 * built. It rejects any map nested more than eight levels deep. Against other CBOR values it
 * orders first by major type, then by entry count, then pair by pair in iteration order, comparing
 * the key before the value. Equality and hashing rest on the wrapped map.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {
    public final int depth;
    public final ImmutableMap2 map;

    /**
     * Depth is one more than the deepest key or value. An empty map gets 1, and a map whose
     * deepest value has depth 2 gets 3; keys count too, so a map used as a key also raises the
     * depth.
     */
    public CborMap(ImmutableMap2 immutableMap) throws CborException {
        this.map = immutableMap;
        Iterator<Map.Entry<CborValue, CborValue>> entries = immutableMap.entrySet().unmodifiableIterator();
        int i = 0;
        while (entries.hasNext()) {
            Map.Entry<CborValue, CborValue> next = entries.next();
            int keyDepth = next.getKey().depth();
            if (i < keyDepth) {
                i = keyDepth;
            }
            int valueDepth = next.getValue().depth();
            if (i < valueDepth) {
                i = valueDepth;
            }
        }
        this.depth = i + 1;
        // A total depth of 9 or more throws CborException, so no CborMap deeper than 8 can be
        // constructed.
        if (this.depth > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int depth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object obj) {
        CborValue other = (CborValue) obj;
        int otherType = other.majorType();
        int ownType = CborValue.majorTypeOf((byte) -96);
        // Values of different major types are ordered only by the difference of their type
        // numbers; their contents are never looked at.
        if (ownType != otherType) {
            return ownType - other.majorType();
        }
        CborMap cborMap = (CborMap) other;
        // The map with fewer entries sorts first; sizes 2 and 3 give 2 - 3 = -1.
        if (this.map.delegate.size() != cborMap.map.delegate.size()) {
            return this.map.delegate.size() - cborMap.map.delegate.size();
        }
        Iterator<Map.Entry<CborValue, CborValue>> entries = this.map.entrySet().unmodifiableIterator();
        Iterator<Map.Entry<CborValue, CborValue>> otherEntries = cborMap.map.entrySet().unmodifiableIterator();
        // Sizes are equal here, so both iterators end together; the first differing key, or
        // failing that the first differing value, decides the order.
        while (entries.hasNext() || otherEntries.hasNext()) {
            Map.Entry<CborValue, CborValue> next = entries.next();
            Map.Entry<CborValue, CborValue> otherNext = otherEntries.next();
            int compareTo = next.getKey().compareTo(otherNext.getKey());
            if (compareTo != 0) {
                return compareTo;
            }
            int valueCompare = next.getValue().compareTo(otherNext.getValue());
            if (valueCompare != 0) {
                return valueCompare;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CborMap.class != obj.getClass()) {
            return false;
        }
        return this.map.equals(((CborMap) obj).map);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the fixed major type with the map, and equals also depends only on the
        // map, so the two stay consistent.
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.majorTypeOf((byte) -96)), this.map});
    }

    @Override
    public final String toString() {
        if (this.map.isEmpty()) {
            return "{}";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<Map.Entry<CborValue, CborValue>> entries = this.map.entrySet().unmodifiableIterator();
        while (entries.hasNext()) {
            Map.Entry<CborValue, CborValue> next = entries.next();
            // Each embedded newline gets two extra spaces, so the lines of a nested map come out
            // one level deeper than this map's lines.
            linkedHashMap.put(next.getKey().toString().replace("\n", "\n  "), next.getValue().toString().replace("\n", "\n  "));
        }
        LanguageNames languageNames = new LanguageNames((byte) 10);
        StringBuilder sb = new StringBuilder("{\n  ");
        try {
            MapEntryFormatter.appendEntries(sb, linkedHashMap.entrySet().iterator(), languageNames);
            sb.append("\n}");
            return sb.toString();
        } catch (IOException e) {
            ErrorPropagation.propagate(e);
            // This line is reached only if propagate returns normally instead of throwing.
            return null;
        }
    }

    @Override
    public final int majorType() {
        return CborValue.majorTypeOf((byte) -96);
    }
}
