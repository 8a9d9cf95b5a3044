/*
 * Appends the elements of an iterable to a list and picks a copy path by the source's type. Paths
 * that check for null elements undo the entries added by the current call when they meet one, so
 * the target returns to its earlier length, and report the null's position among the new elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class AbstractMessageLite2<MessageType extends MessageLiteBase<MessageType, BuilderType>, BuilderType extends AbstractMessageLite2<MessageType, BuilderType>> implements MessageBuilderContract {
    public static void addAllChecked(Iterable iterable, List list) {
        // Dereferences the iterable so a null argument fails with NullPointerException before the
        // list is touched.
        iterable.getClass();
        if (iterable instanceof LazyElementList) {
            List elements = ((LazyElementList) iterable).copyList();
            // This path requires the target to be a LazyElementList too; any other list type makes
            // the cast throw.
            LazyElementList target = (LazyElementList) list;
            int initialSize = list.size();
            for (Object lazyElem : elements) {
                if (lazyElem == null) {
                    // Position among the newly added elements: if the target held 5 entries and 2
                    // were added before the null, the message says index 2 and the target is
                    // trimmed back to 5.
                    int errorPosition = target.size() - initialSize;
                    int stringLength = String.valueOf(errorPosition).length();
                    // The 26 extra characters cover the fixed text: 17 for the leading part and 9
                    // for the trailing part.
                    String errorMessage = new StringBuilder(stringLength + 26).append("Element at index ")
                            .append(errorPosition).append(" is null.").toString();
                    for (int i = target.size() - 1; i >= initialSize; i--) {
                        target.remove(i);
                    }
                    NullReporter.report(errorMessage);
                    return;
                }
                if (lazyElem instanceof BaseSink) {
                    target.add((BaseSink) lazyElem);
                    continue;
                }
                // Byte arrays are added as BaseSink values copied over the whole array; an element
                // that is neither a BaseSink nor a byte array must be a String, or the cast
                // throws.
                if (lazyElem instanceof byte[]) {
                    byte[] byteArray = (byte[]) lazyElem;
                    target.add(BaseSink.copyFrom(0, byteArray.length, byteArray));
                    continue;
                } else {
                    target.add((String) lazyElem);
                }
            }
            return;
        } else if (iterable instanceof MutableListMarker) {
            // Added in a single addAll call, with no per-element null check.
            list.addAll((Collection<?>) iterable);
            return;
        } else {
            if (iterable instanceof Collection) {
                Collection<?> newCollection = (Collection<?>) iterable;
                int size = newCollection.size();
                // Reserves room for all new elements up front so the list does not grow again and
                // again during the loops below.
                if (list instanceof ArrayList) {
                    ((ArrayList) list).ensureCapacity(list.size() + size);
                } else if (list instanceof ImmutableObjectList) {
                    ImmutableObjectList objectList = (ImmutableObjectList) list;
                    int sizePlusNewSize = objectList.size + size;
                    int currentCapacity = objectList.elements.length;
                    if (sizePlusNewSize > currentCapacity) {
                        int newCapacity;
                        if (currentCapacity != 0) {
                            // Grows the capacity through ProtoRegistry2.grow until it reaches the
                            // needed size, then copies the existing elements into the larger
                            // array.
                            for (newCapacity = currentCapacity; newCapacity < sizePlusNewSize; newCapacity = ProtoRegistry2.grow(newCapacity, 3, 2, 1)) {
                            }
                            objectList.elements = Arrays.copyOf(objectList.elements, newCapacity);
                        } else {
                            // An empty backing array is replaced by one of at least 10 slots:
                            // adding 4 elements gives 10 slots, adding 12 gives 12.
                            objectList.elements = new Object[Math.max(sizePlusNewSize, 10)];
                        }
                    }
                }
            }
            int initialSize = list.size();
            // Random-access lists are read by index, not through an iterator.
            if ((iterable instanceof List) && (iterable instanceof RandomAccess)) {
                List<?> randomAccessList = (List<?>) iterable;
                int iterableSize = randomAccessList.size();
                for (int index = 0; index < iterableSize; index++) {
                    Object element = randomAccessList.get(index);
                    if (element == null) {
                        throwOnNullElement(initialSize, list);
                        throw null;
                    }
                    list.add(element);
                }
                return;
            }
            for (Object element2 : iterable) {
                if (element2 == null) {
                    throwOnNullElement(initialSize, list);
                    throw null;
                }
                list.add(element2);
            }
        }
    }

    /**
     * Removes the entries added since initialSize, newest first, then throws NullPointerException
     * with the null's index, which is the count of entries added before it.
     */
    public static void throwOnNullElement(int initialSize, List list) {
        int size = list.size();
        int unboxedErrorPosition = size - initialSize;
        String errorPositionToString = String.valueOf(unboxedErrorPosition);
        int stringLength = errorPositionToString.length();
        String errorMessage = new StringBuilder(stringLength + 26).append("Element at index ")
                .append(unboxedErrorPosition).append(" is null.").toString();
        for (int i = list.size() - 1; i >= initialSize; i--) {
            list.remove(i);
        }
        throw new NullPointerException(errorMessage);
    }
}
