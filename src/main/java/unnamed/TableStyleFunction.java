/*
 * Maps a position to an element of a spreadsheet table style, either reading the existing one
 * there or inserting a fresh one at that position, as the construction index decides.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;

/// TableStyleFunction reads or inserts table style elements by index.
public final class TableStyleFunction implements Function {
    public final int caseIndex;
    public final CTTableStyleImpl style;

    public TableStyleFunction(CTTableStyleImpl style, int caseIndex) {
        this.caseIndex = caseIndex;
        this.style = style;
    }

    @Override
    public final Object apply(Object obj) {
        int idx = (Integer) obj;
        switch (caseIndex) {
            case 0: return style.getTableStyleElementArray(idx);
            // Any nonzero index inserts rather than reads.
            default: return style.insertNewTableStyleElement(idx);
        }
    }
}
