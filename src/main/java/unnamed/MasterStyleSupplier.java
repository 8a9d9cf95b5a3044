/*
 * Defers reading one style list from a TxMasterStyleAtom as a Supplier: kind 0 yields the
 * paragraph styles and every other kind the character styles.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TxMasterStyleAtom;

public final class MasterStyleSupplier implements Supplier {
    /**
     * Only 0 is special; a negative or large kind still returns character styles.
     */
    public final int kind;
    public final TxMasterStyleAtom atom;

    public MasterStyleSupplier(TxMasterStyleAtom atom, int kind) {
        this.kind = kind;
        this.atom = atom;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        TxMasterStyleAtom atom = this.atom;
        switch (kind) {
            case 0: {
                return atom.getParagraphStyles();
            }
            default: {
                return atom.getCharacterStyles();
            }
        }
    }
}
