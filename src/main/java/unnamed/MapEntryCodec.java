/*
 * Sizes and writes one protobuf map entry as a two-field message, with the key as field 1 and the
 * value as field 2, using the field types kept in Entry. computeSize and writeTo each take the
 * metadata as a parameter, so both must receive the same Entry for the computed size to match the
 * bytes written.
 */
package unnamed;

import java.io.IOException;

public final class MapEntryCodec<K, V> {
   public final Entry<K, V> entry;

   public MapEntryCodec(FieldType keyType, FieldType valueType, ProtoMessage defaultValue) {
      this.entry = new Entry<>(keyType, valueType, defaultValue);
   }

   public static <K, V> int computeSize(Entry<K, V> metadata, K key, V value) {
      return FieldCodec.computeFieldSize(metadata.keyType, 1, key) + FieldCodec.computeFieldSize(metadata.valueType, 2, value);
   }

   public static <K, V> void writeTo(ProtoOutput output, Entry<K, V> metadata, K key, V value) throws IOException {
      FieldCodec.writeField(output, metadata.keyType, 1, key);
      FieldCodec.writeField(output, metadata.valueType, 2, value);
   }

   public static final class Entry<K, V> {
      public final FieldType keyType;
      public final V value;
      public final FieldType valueType;

      public Entry(FieldType keyType, FieldType valueType, Object value) {
         this.keyType = keyType;
         this.valueType = valueType;
         // This is an unchecked cast. A value of the wrong type only shows up where it is later
         // used as V.
         this.value = (V) value;
      }
   }
}
