/*
 * Removes the child at a given index from a Visio section. The int passed to the constructor picks
 * which list: kind 0 removes rows, kind 1 removes triggers, and any other value removes cells.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Consumer;

public final class SectionRemover implements Consumer {
    public final int kind;
    public final SectionTypeImpl impl;

    @Override
    public final void accept(Object object) {
        // Unboxing means a null index throws NullPointerException before anything is removed.
        int n = (Integer) object;
        switch (this.kind) {
            default: {
                this.impl.removeCell(n);
                return;
            }
            case 1: {
                this.impl.removeTrigger(n);
                return;
            }
            case 0: {
                this.impl.removeRow(n);
                return;
            }
        }
    }

    public SectionRemover(SectionTypeImpl sectionTypeImpl, int n) {
        this.kind = n;
        this.impl = sectionTypeImpl;
    }
}
