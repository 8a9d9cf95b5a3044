/*
 * Turns an Integer position into a call on a stored GroupImpl, so index-based accessors of a
 * schema group can be passed around as a Function. The selector fixed at construction picks the
 * child kind (group, all, choice, element, any, sequence) and whether to read the child at that
 * position or insert a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupElementFunction implements Function {
    public final int index;
    public final GroupImpl target;

    public GroupElementFunction(GroupImpl groupImpl, int i) {
        this.index = i;
        this.target = groupImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        GroupImpl groupImpl = this.target;
        // Unboxing throws NullPointerException on a null input and ClassCastException on a
        // non-Integer, before any case runs.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return groupImpl.getGroupArray(intValue);
            case 1:
                return groupImpl.getAllArray(intValue);
            case 2:
                return groupImpl.insertNewAll(intValue);
            case 3:
                return groupImpl.getChoiceArray(intValue);
            case 4:
                return groupImpl.insertNewChoice(intValue);
            case 5:
                return groupImpl.getElementArray(intValue);
            case 6:
                return groupImpl.insertNewElement(intValue);
            case 7:
                return groupImpl.getAnyArray(intValue);
            case 8:
                return groupImpl.insertNewAny(intValue);
            case 9:
                return groupImpl.insertNewGroup(intValue);
            case 10:
                return groupImpl.getSequenceArray(intValue);
            // Any selector outside 0 to 10 lands on insertNewSequence, so an out-of-range value
            // inserts into the group rather than failing.
            default:
                return groupImpl.insertNewSequence(intValue);
        }
    }
}
