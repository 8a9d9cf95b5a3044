/*
 * Reads or inserts child elements of a CTSettingsImpl by position through
 * java.util.function.Function. The case index fixes both the list and the operation. The argument
 * is a boxed Integer position, and the result is the element read or the one newly inserted.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class SettingsArrayFunction implements Function {
    public final int caseIndex;
    public final CTSettingsImpl target;

    public SettingsArrayFunction(CTSettingsImpl cTSettingsImpl, int i) {
        this.caseIndex = i;
        this.target = cTSettingsImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each list has one read case and one insert case: active writing styles use 0 and 3,
        // attached schemas use 1 and 2, and smart tag types use 4 and the default. A null position
        // throws NullPointerException on unboxing.
        switch (this.caseIndex) {
            case 0:
                return this.target.getActiveWritingStyleArray(((Integer) obj).intValue());
            case 1:
                return this.target.getAttachedSchemaArray(((Integer) obj).intValue());
            case 2:
                return this.target.insertNewAttachedSchema(((Integer) obj).intValue());
            case 3:
                return this.target.insertNewActiveWritingStyle(((Integer) obj).intValue());
            case 4:
                return this.target.getSmartTagTypeArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewSmartTagType(((Integer) obj).intValue());
        }
    }
}
