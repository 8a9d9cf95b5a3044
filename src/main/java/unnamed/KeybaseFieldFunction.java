/*
 * Maps an Integer position to a field element of a KeybaseImpl through
 * java.util.function.Function, either by reading the field at that position or by inserting a new
 * one there.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;

public final class KeybaseFieldFunction implements Function {
    public final int caseIndex;
    public final KeybaseImpl target;

    public KeybaseFieldFunction(KeybaseImpl keybaseImpl, int i) {
        this.caseIndex = i;
        this.target = keybaseImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Index 0 reads and any other index inserts; a null argument throws NullPointerException
        // when it is unboxed.
        switch (this.caseIndex) {
            case 0:
                return this.target.getFieldArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewField(((Integer) obj).intValue());
        }
    }
}
