/*
 * Exposes the get-by-index and insert-at-index calls of one CTFillStyleListImpl as a Function from
 * Integer to a fill element, one operation per kind. Six fill types are covered, each with a
 * getter and an inserter: group, solid, blip, gradient, no-fill and pattern.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;

public final class FillStyleListAccessor implements Function {
    /**
     * Getter kinds are 0, 1, 3, 5, 7 and 10. Inserter kinds are 2, 4, 6, 8 and 9, and every other
     * value, including 11 and negatives, inserts a pattern fill. The group-fill getter is 0, but
     * its inserter is 9.
     */
    public final int kind;
    public final CTFillStyleListImpl list;

    public FillStyleListAccessor(CTFillStyleListImpl list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTFillStyleListImpl list = this.list;
        // Getter kinds return the element already at that position. Inserter kinds create a new
        // element there, move later elements of that fill type up one index, and return the new
        // element.
        int index = (Integer)value;
        switch (kind) {
            case 0: {
                return list.getGrpFillArray(index);
            }
            case 1: {
                return list.getSolidFillArray(index);
            }
            case 2: {
                return list.insertNewSolidFill(index);
            }
            case 3: {
                return list.getBlipFillArray(index);
            }
            case 4: {
                return list.insertNewBlipFill(index);
            }
            case 5: {
                return list.getGradFillArray(index);
            }
            case 6: {
                return list.insertNewGradFill(index);
            }
            case 7: {
                return list.getNoFillArray(index);
            }
            case 8: {
                return list.insertNewNoFill(index);
            }
            case 9: {
                return list.insertNewGrpFill(index);
            }
            case 10: {
                return list.getPattFillArray(index);
            }
        }
        return list.insertNewPattFill(index);
    }
}
