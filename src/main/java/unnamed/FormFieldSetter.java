/*
 * Adapts a CTFFDataImpl into a two-argument setter that replaces one element of a chosen child
 * array. The first argument is the index as an Integer and the second is the new element, while
 * the kind fixed at construction picks which array's set method receives them.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFCheckBox;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFName;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFTextInput;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FormFieldSetter implements BiConsumer {
    public final int kind;
    public final CTFFDataImpl impl;

    public FormFieldSetter(CTFFDataImpl cTFFDataImpl, int i) {
        this.kind = i;
        this.impl = cTFFDataImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = kind;
        CTFFDataImpl cTFFDataImpl = this.impl;
        // The index must be a non-null Integer, since a null fails on unboxing with a
        // NullPointerException. The second argument must match the cast of the chosen case, or a
        // ClassCastException follows.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTFFDataImpl.setLabelArray(intValue, (CTDecimalNumber) obj2);
                return;
            case 1:
                cTFFDataImpl.setNameArray(intValue, (CTFFName) obj2);
                return;
            case 2:
                cTFFDataImpl.setEnabledArray(intValue, (CTOnOff) obj2);
                return;
            case 3:
                cTFFDataImpl.setCheckBoxArray(intValue, (CTFFCheckBox) obj2);
                return;
            case 4:
                cTFFDataImpl.setTextInputArray(intValue, (CTFFTextInput) obj2);
                return;
            // Every kind outside 0 to 4 sets the calc-on-exit array, which takes a CTOnOff just as
            // kind 2 does.
            default:
                cTFFDataImpl.setCalcOnExitArray(intValue, (CTOnOff) obj2);
                return;
        }
    }
}
