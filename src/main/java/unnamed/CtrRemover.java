/*
 * Wraps a CTRImpl and a mode so that removing a child element by index can be passed around as a
 * Consumer. accept() unboxes the argument as the index and calls the one remove method the mode
 * picks.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class CtrRemover implements Consumer {
    public final int mode;
    public final CTRImpl target;

    public CtrRemover(CTRImpl cTRImpl, int i) {
        this.mode = i;
        this.target = cTRImpl;
    }

    public final void accept(Object obj) {
        int i = this.mode;
        CTRImpl cTRImpl = this.target;
        // A non-Integer argument throws ClassCastException here and null throws
        // NullPointerException, both before any removal.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTRImpl.removeObject(intValue);
                return;
            case 1:
                cTRImpl.removeCommentReference(intValue);
                return;
            // Every mode other than 0 and 1 removes a last rendered page break.
            default:
                cTRImpl.removeLastRenderedPageBreak(intValue);
                return;
        }
    }
}
