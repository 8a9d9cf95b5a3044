/*
 * Supplier that returns the start index of a captured TxInteractiveInfoAtom for opcode 0, and its
 * end index for any other opcode.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.TxInteractiveInfoAtom;

public final class InteractiveInfoIndexSupplier implements Supplier
{
    public final int opcode;
    public final TxInteractiveInfoAtom atom;

    public InteractiveInfoIndexSupplier(final TxInteractiveInfoAtom atom, final int opcode) {
        this.opcode = opcode;
        this.atom = atom;
    }

    @Override
    public final Object get() {
        // The index is read from the atom each time get runs, not when the supplier is built.
        final int opcode = this.opcode;
        final TxInteractiveInfoAtom atom = this.atom;
        switch (opcode) {
            default: {
                return atom.getEndIndex();
            }
            case 0: {
                return atom.getStartIndex();
            }
        }
    }
}
