/*
 * Manages list fields reached by raw offset through UnsafeAccess: lookupEntry makes the stored
 * list modifiable, storeValue freezes it, and copyValue merges another object's list into it.
 */
package unnamed;

public final class ListFieldMerger implements MemoryAccessor {
    @Override // unnamed.MemoryAccessor
    public final ProtoInternals.ModifiableList lookupEntry(long j, Object obj) {
        ProtoInternals.ModifiableList cVar = (ProtoInternals.ModifiableList) UnsafeAccess.getObject(obj, j);
        if (cVar.isModifiable()) {
            return cVar;
        }
        int size = cVar.size();
        // An unmodifiable list is replaced in the field by a mutable copy with capacity 10 when
        // empty, else double the size; 4 elements gives 8.
        ProtoInternals.ModifiableList mutableCopyWithCapacity = cVar.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        UnsafeAccess.putObject(obj, j, mutableCopyWithCapacity);
        return mutableCopyWithCapacity;
    }

    @Override // unnamed.MemoryAccessor
    public final void storeValue(Object obj, long j) {
        ((ProtoInternals.ModifiableList) UnsafeAccess.getObject(obj, j)).makeImmutable();
    }

    @Override // unnamed.MemoryAccessor
    public final <E> void copyValue(Object obj, Object obj2, long j) {
        ProtoInternals.ModifiableList cVar = (ProtoInternals.ModifiableList) UnsafeAccess.getObject(obj, j);
        ProtoInternals.ModifiableList cVar2 = (ProtoInternals.ModifiableList) UnsafeAccess.getObject(obj2, j);
        int size = cVar.size();
        int size2 = cVar2.size();
        if (size > 0 && size2 > 0) {
            if (!cVar.isModifiable()) {
                cVar = cVar.mutableCopyWithCapacity(size2 + size);
            }
            cVar.addAll(cVar2);
        }
        // If the target list is empty, the source's list object itself is stored, so both objects
        // then hold the same list; otherwise the target keeps its list, copied if needed, with the
        // source appended.
        if (size > 0) {
            cVar2 = cVar;
        }
        UnsafeAccess.putObject(obj, j, cVar2);
    }
}
