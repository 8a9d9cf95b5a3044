/*
 * Reports how many entries one child array of a form-field data XML bean holds, with the kind
 * fixed at construction choosing the array. Kinds 0 to 10 map in turn to tab index, label,
 * enabled, check box, drop-down list, status text, exit macro, text input, name, entry macro and
 * help text. get calls the size method again on each call, so the count matches the bean as it is
 * at that moment.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FormFieldSizeSupplier implements Supplier {
    public final int kind;
    public final CTFFDataImpl impl;

    public FormFieldSizeSupplier(CTFFDataImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object get() {
        int result;
        int i = this.kind;
        CTFFDataImpl impl = this.impl;
        switch (i) {
            case 0: {
                result = impl.sizeOfTabIndexArray();
                break;
            }
            case 1: {
                result = impl.sizeOfLabelArray();
                break;
            }
            case 2: {
                result = impl.sizeOfEnabledArray();
                break;
            }
            case 3: {
                result = impl.sizeOfCheckBoxArray();
                break;
            }
            case 4: {
                result = impl.sizeOfDdListArray();
                break;
            }
            case 5: {
                result = impl.sizeOfStatusTextArray();
                break;
            }
            case 6: {
                result = impl.sizeOfExitMacroArray();
                break;
            }
            case 7: {
                result = impl.sizeOfTextInputArray();
                break;
            }
            case 8: {
                result = impl.sizeOfNameArray();
                break;
            }
            case 9: {
                result = impl.sizeOfEntryMacroArray();
                break;
            }
            case 10: {
                result = impl.sizeOfHelpTextArray();
                break;
            }
            // Any kind outside 0 to 10, including negative values, falls through to the
            // calc-on-exit count.
            default: {
                result = impl.sizeOfCalcOnExitArray();
                break;
            }
        }
        // The int is boxed to Integer on return.
        return result;
    }
}
