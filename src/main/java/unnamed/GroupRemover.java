/*
 * Removes one child at an index from an XML Schema group element, with mode choosing which child
 * list: 0 all, 1 choice, 2 element, 3 any, 4 group, and any other mode sequence.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;

public final class GroupRemover implements Consumer {
    public final int mode;
    public final GroupImpl group;

    public GroupRemover(final GroupImpl group, final int mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final void accept(final Object o) {
        final int mode = this.mode;
        final GroupImpl group = this.group;
        // The argument is cast and unboxed, so it must be an Integer; null throws
        // NullPointerException.
        final int intValue = (int) o;
        switch (mode) {
            case 0: {
                group.removeAll(intValue);
                break;
            }
            case 1: {
                group.removeChoice(intValue);
                break;
            }
            case 2: {
                group.removeElement(intValue);
                break;
            }
            case 3: {
                group.removeAny(intValue);
                break;
            }
            case 4: {
                group.removeGroup(intValue);
                break;
            }
            default: {
                group.removeSequence(intValue);
                break;
            }
        }
    }
}
