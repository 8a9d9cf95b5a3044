/*
 * Exposes the index-based remove methods of a form field data element as one Consumer, so a caller
 * holding an Integer index can delete one child of a kind fixed at construction. Modes 0 to 10
 * each pick a different child kind, and any other value removes the calcOnExit child.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FormFieldRemover implements Consumer {
    /**
     * Chosen once per instance. For example, a remover built with 6 deletes the name child at the
     * given index, and one built with 12 or -1 deletes calcOnExit.
     */
    public final int mode;
    public final CTFFDataImpl formData;

    public FormFieldRemover(CTFFDataImpl cTFFDataImpl, int i) {
        this.mode = i;
        this.formData = cTFFDataImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // The index must be a non-null Integer. No range check is made here, so an
                // out-of-range index is handled by the remove method itself.
                this.formData.removeTabIndex(((Integer) obj).intValue());
                return;
            case 1:
                this.formData.removeLabel(((Integer) obj).intValue());
                return;
            case 2:
                this.formData.removeEnabled(((Integer) obj).intValue());
                return;
            case 3:
                this.formData.removeCheckBox(((Integer) obj).intValue());
                return;
            case 4:
                this.formData.removeDdList(((Integer) obj).intValue());
                return;
            case 5:
                this.formData.removeStatusText(((Integer) obj).intValue());
                return;
            case 6:
                this.formData.removeName(((Integer) obj).intValue());
                return;
            case 7:
                this.formData.removeExitMacro(((Integer) obj).intValue());
                return;
            case 8:
                this.formData.removeTextInput(((Integer) obj).intValue());
                return;
            case 9:
                this.formData.removeEntryMacro(((Integer) obj).intValue());
                return;
            case 10:
                this.formData.removeHelpText(((Integer) obj).intValue());
                return;
            default:
                this.formData.removeCalcOnExit(((Integer) obj).intValue());
                return;
        }
    }
}
