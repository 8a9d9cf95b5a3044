/*
 * Declares operations over map field objects: obtaining their map data, merging two of them,
 * computing the serialized size for a field number, and checking or producing immutability.
 */
package unnamed;

public interface MapFieldSchema {
    MapData a();

    MapData forMapData(Object obj);

    void forMapMetadata(Object obj);

    MapData forMutableMapData(Object obj);

    int getSerializedSize(int number, Object obj, Object obj2);

    boolean isImmutable(Object obj);

    MapData mergeFrom(Object obj, Object obj2);

    Object toImmutable(Object obj);
}
