/*
 * Exposes a WordprocessingML form-field data element's child lists as a Function from an Integer
 * index to an element. The mode picks both the list and whether to read or insert. Most kinds use
 * adjacent get-then-insert modes, such as 1 and 2 for tab index, 3 and 4 for label, and 22 with
 * the default for calc-on-exit. Name is the exception: it is read at mode 0 and inserted at mode
 * 9.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FormFieldAccessor implements Function {
    public final int mode;
    public final CTFFDataImpl formData;

    public FormFieldAccessor(CTFFDataImpl cTFFDataImpl, int mode) {
        this.mode = mode;
        this.formData = cTFFDataImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int mode = this.mode;
        CTFFDataImpl cTFFDataImpl = this.formData;
        // A null or non-Integer argument fails here, before any mode is chosen.
        int intValue = ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                return cTFFDataImpl.getNameArray(intValue);
            case 1:
                return cTFFDataImpl.getTabIndexArray(intValue);
            case 2:
                return cTFFDataImpl.insertNewTabIndex(intValue);
            case 3:
                return cTFFDataImpl.getLabelArray(intValue);
            case 4:
                return cTFFDataImpl.insertNewLabel(intValue);
            case 5:
                return cTFFDataImpl.getEnabledArray(intValue);
            case 6:
                return cTFFDataImpl.insertNewEnabled(intValue);
            case 7:
                return cTFFDataImpl.getCheckBoxArray(intValue);
            case 8:
                return cTFFDataImpl.insertNewCheckBox(intValue);
            case 9:
                return cTFFDataImpl.insertNewName(intValue);
            case 10:
                return cTFFDataImpl.getDdListArray(intValue);
            case 11:
                return cTFFDataImpl.insertNewDdList(intValue);
            case 12:
                return cTFFDataImpl.getStatusTextArray(intValue);
            case 13:
                return cTFFDataImpl.insertNewStatusText(intValue);
            case 14:
                return cTFFDataImpl.getExitMacroArray(intValue);
            case 15:
                return cTFFDataImpl.insertNewExitMacro(intValue);
            case 16:
                return cTFFDataImpl.getTextInputArray(intValue);
            case 17:
                return cTFFDataImpl.insertNewTextInput(intValue);
            case 18:
                return cTFFDataImpl.getEntryMacroArray(intValue);
            case 19:
                return cTFFDataImpl.insertNewEntryMacro(intValue);
            case 20:
                return cTFFDataImpl.getHelpTextArray(intValue);
            case 21:
                return cTFFDataImpl.insertNewHelpText(intValue);
            case 22:
                return cTFFDataImpl.getCalcOnExitArray(intValue);
            default:
                // Any mode above 22 or below 0 reaches this branch and inserts a calc-on-exit
                // element.
                return cTFFDataImpl.insertNewCalcOnExit(intValue);
        }
    }
}
