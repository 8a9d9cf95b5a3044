/*
 * Interface for putting references at offsets, storing values and looking up MemoryLayout entries
 * by address.
 */
package unnamed;

public interface MemoryAccessor {
    <L> void putReference(Object target, Object value, long offset);

    MemoryLayout.Entry lookupEntry(long memoryAddress, Object objToReference);

    void storeValue(Object target, long offset);
}
