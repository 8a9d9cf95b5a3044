/*
 * Turns a merge-cells list into a Function from an Integer index. caseIndex 0 returns the merge
 * cell at that index, and any other value inserts a new merge cell there and returns it. A null
 * index fails when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

public final class MergeCellsAccessor implements Function {
    public final int caseIndex;
    public final CTMergeCellsImpl mergeCells;

    public MergeCellsAccessor(CTMergeCellsImpl mergeCells, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mergeCells = mergeCells;
    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                return mergeCells.getMergeCellArray((int) ((java.lang.Integer) value));
            }
            default: {
                return mergeCells.insertNewMergeCell((int) ((java.lang.Integer) value));
            }
        }
    }
}
