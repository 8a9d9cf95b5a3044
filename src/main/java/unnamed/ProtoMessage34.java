/*
 * Message with four repeated fields: two object lists and two primitive lists, all starting as
 * shared empty lists. Each addAll method first swaps a list that reports itself immutable for a
 * mutable copy, then appends through addAllChecked. The clear methods reset a field to the shared
 * empty list instead of emptying it in place. dynamicMethod answers the runtime's requests for
 * schema info, instances, builders, the default instance and the parser.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class ProtoMessage34 extends Delegate implements Disposable {
    private static final ProtoMessage34 defaultInstance;
    private ListCopy names;
    private ListCopy values;
    private PrimitiveList ints = PrimitiveListImpl.EMPTY;
    private PrimitiveList longs = PrimitiveListImpl.EMPTY;

    static {
        ProtoMessage34 protoMessage34 = new ProtoMessage34();
        defaultInstance = protoMessage34;
        Delegate.registerDefaultInstance(ProtoMessage34.class, protoMessage34);
    }

    public ProtoMessage34() {
        // Both object lists start on the same EMPTY instance. The addAll methods replace it before
        // any append whenever it reports itself immutable.
        ImmutableObjectList immutableObjectList = ImmutableObjectList.EMPTY;
        this.names = immutableObjectList;
        this.values = immutableObjectList;
    }

    public static TaskBridge newBuilder() {
        return (TaskBridge) defaultInstance.newBuilderInstance();
    }

    public static ProtoMessage34 getDefaultInstance() {
        return defaultInstance;
    }

    public final void addAllInts(Iterable iterable) {
        PrimitiveList primitiveList = this.ints;
        // The copy's capacity is twice the current size: an empty list gets 0 and a list of 5 gets
        // 10.
        if (!((AbstractProtoList) primitiveList).mutable) {
            this.ints = ((PrimitiveListImpl) primitiveList).mutableCopyWithCapacity(primitiveList.size() + primitiveList.size());
        }
        // Appends to the field after any swap above, so additions go to the copy and not to the
        // list that was immutable.
        AbstractMessageLite2.addAllChecked(iterable, this.ints);
    }

    public final void addAllLongs(List list) {
        PrimitiveList primitiveList = this.longs;
        if (!((AbstractProtoList) primitiveList).mutable) {
            // Same copy-then-append sequence as addAllInts, with the same doubled capacity.
            this.longs = ((PrimitiveListImpl) primitiveList).mutableCopyWithCapacity(primitiveList.size() + primitiveList.size());
        }
        AbstractMessageLite2.addAllChecked(list, this.longs);
    }

    public final void addAllNames(ArrayList arrayList) {
        ListCopy listCopy = this.names;
        if (!listCopy.isMutable()) {
            // Checks.grow supplies the mutable replacement for the object lists.
            this.names = Checks.grow(listCopy);
        }
        AbstractMessageLite2.addAllChecked(arrayList, this.names);
    }

    public final void addAllValues(Iterable iterable) {
        ListCopy listCopy = this.values;
        if (!listCopy.isMutable()) {
            this.values = Checks.grow(listCopy);
        }
        AbstractMessageLite2.addAllChecked(iterable, this.values);
    }

    public final void clearInts() {
        // Only the reference is reset; the next addAllInts makes a fresh mutable copy from the
        // empty list.
        this.ints = PrimitiveListImpl.EMPTY;
    }

    public final void clearLongs() {
        this.longs = PrimitiveListImpl.EMPTY;
    }

    public final void clearNames() {
        this.names = ImmutableObjectList.EMPTY;
    }

    public final void clearValues() {
        this.values = ImmutableObjectList.EMPTY;
    }

    @Override // unnamed.Delegate
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 3 returns the schema info, 4 a new message, 5 a builder
        // on the default instance, 6 the default instance and 7 the parser. Codes 1, 2 and any
        // other return null.
        int i1 = i - 1;
        if (i1 != 2) {
            if (i1 != 3) {
                if (i1 != 4) {
                    if (i1 != 5) {
                        if (i1 != 6) {
                            return null;
                        }
                        return Delegate.getParser(ProtoMessage34.class);
                    }
                    return defaultInstance;
                }
                return new TaskBridge(defaultInstance);
            }
            return new ProtoMessage34();
        }
        return new ProtoStructInfo(defaultInstance, "", new Object[]{"", "", "", CounterSnapshot.class, "", IntListMessage.class});
    }

    public final List getIntsList() {
        // Returns the field itself, not a copy. If a later addAllInts swaps in a new list, a
        // reference taken earlier does not see the new values.
        return this.ints;
    }

    public final int getIntsCount() {
        return this.ints.size();
    }

    public final List getLongsList() {
        return this.longs;
    }

    public final int getLongsCount() {
        return this.longs.size();
    }

    public final ListCopy getNamesList() {
        return this.names;
    }

    public final int getNamesCount() {
        return this.names.size();
    }

    public final List getValuesList() {
        return this.values;
    }

    public final int getValuesCount() {
        return this.values.size();
    }
}
