/*
 * Function over a schema group element keyed by a boxed Integer index, reading or inserting an
 * all, sequence or choice particle. Kinds 0, 1 and 4 return the existing entry at the index. Kinds
 * 2 and 3, and the default, insert a new entry there and return it.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class RealGroupAccessor implements Function {
    public final int kind;
    public final RealGroupImpl group;

    public RealGroupAccessor(RealGroupImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object apply(Object obj) {
        int i = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.group.getAllArray(i);
            case 1:
                return this.group.getSequenceArray(i);
            case 2:
                return this.group.insertNewSequence(i);
            case 3:
                return this.group.insertNewAll(i);
            case 4:
                return this.group.getChoiceArray(i);
            default:
                return this.group.insertNewChoice(i);
        }
    }
}
