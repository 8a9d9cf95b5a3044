/*
 * Consumer that takes a boxed Integer index and removes the entry at that index from one of three
 * child lists of a numbering element. The mode fixed at construction chooses the list: 0 for
 * abstractNum, 1 for numPicBullet, and any other value for num.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

public final class NumberingRemover implements Consumer {
    public final int mode;
    public final CTNumberingImpl numbering;

    public NumberingRemover(CTNumberingImpl cTNumberingImpl, int i) {
        this.mode = i;
        this.numbering = cTNumberingImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        CTNumberingImpl cTNumberingImpl = this.numbering;
        // A null input fails here on unboxing, before any removal happens.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTNumberingImpl.removeAbstractNum(intValue);
                return;
            case 1:
                cTNumberingImpl.removeNumPicBullet(intValue);
                return;
            default:
                cTNumberingImpl.removeNum(intValue);
                return;
        }
    }
}
