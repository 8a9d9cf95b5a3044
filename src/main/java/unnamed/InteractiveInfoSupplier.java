/*
 * Exposes one value of an interactive info atom through a Supplier, chosen by the index passed in,
 * and primitive results are autoboxed because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.InteractiveInfoAtom;

/// InteractiveInfoSupplier reads interactive info atom values.
public final class InteractiveInfoSupplier implements Supplier {
    public final int caseIndex;
    public final InteractiveInfoAtom atom;

    public InteractiveInfoSupplier(InteractiveInfoAtom atom, int caseIndex) {
        this.caseIndex = caseIndex;
        this.atom = atom;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: return atom.getHyperlinkID();
            case 1: return atom.getSoundRef();
            case 2: return atom.getAction();
            case 3: return atom.getJump();
            case 4: return atom.getHyperlinkType();
            // Index 5 and any larger or negative index return the flags.
            default: return atom.getFlags();
        }
    }
}
