/*
 * Manages the repeated-field lists stored at raw offsets inside message objects, reading and
 * writing them through UnsafeUtil. mutableListAt replaces an immutable list with a mutable copy in
 * place, makeListImmutable freezes a list, and mergeList appends another message's list to this
 * one.
 */
package unnamed;

import java.util.List;

public final class ProtoListHelper implements ListHelper {
    @Override
    public final ByteCharsets.ProtoList mutableListAt(long offset, Object message) {
        ByteCharsets.ProtoList protoList = (ByteCharsets.ProtoList) UnsafeUtil.getObject(message, offset);
        if (protoList.isModifiable()) {
            return protoList;
        }
        int size = protoList.size();
        // Capacity is twice the size, or 10 when empty; e.g. a list of 4 gets a copy with room for
        // 8.
        ByteCharsets.ProtoList mutableCopy = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        // The copy is written back, so later reads at this offset get the mutable list.
        UnsafeUtil.putObject(message, offset, mutableCopy);
        return mutableCopy;
    }

    @Override
    public final void makeListImmutable(Object message, long offset) {
        ((ByteCharsets.ProtoList) UnsafeUtil.getObject(message, offset)).makeImmutable();
    }

    @Override
    public final <E> void mergeList(Object message, Object other, long offset) {
        ByteCharsets.ProtoList protoList = (ByteCharsets.ProtoList) UnsafeUtil.getObject(message, offset);
        List otherList = (ByteCharsets.ProtoList) UnsafeUtil.getObject(other, offset);
        int size = protoList.size();
        int otherSize = otherList.size();
        if (size > 0 && otherSize > 0) {
            if (!protoList.isModifiable()) {
                // An immutable list is first copied with room for both lists; e.g. sizes 3 and 2
                // give capacity 5.
                protoList = protoList.mutableCopyWithCapacity(otherSize + size);
            }
            protoList.addAll(otherList);
        }
        // When this message's list is empty, the other message's list object itself is stored, so
        // both messages share it; when only the other list is empty, this list stays.
        if (size > 0) {
            otherList = protoList;
        }
        UnsafeUtil.putObject(message, offset, otherList);
    }
}
