/*
 * Exposes the indexed getters and insert-new methods of one VML CTGroupImpl as a Function from
 * Integer to element. Generic code can use it to read or create the child at a position in a given
 * shape or element list. The kind fixed at construction selects both the list and whether the call
 * reads or inserts, across thirty calls.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class GroupShapeAccessor2 implements Function {
    /**
     * Getter kinds are 0, 1, 3, 5, 6, 8, 10, 12, 15, 17, 19, 21, 23, 25, 27 and 28, and every
     * other value inserts. Extrusion and borderbottom have only a getter here. Handles pairs
     * getter 5 with inserter 14, not with the next number.
     */
    public final int kind;
    public final CTGroupImpl group;

    public GroupShapeAccessor2(CTGroupImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTGroupImpl group = this.group;
        // The index passes without a range check. A getter reads the existing element at that
        // position, while an inserter adds a new element there, moves later elements of that list
        // up by one, and returns the new one.
        int index = (Integer)value;
        switch (kind) {
            case 0: {
                return group.getExtrusionArray(index);
            }
            case 1: {
                return group.getSignaturelineArray(index);
            }
            case 2: {
                return group.insertNewSignatureline(index);
            }
            case 3: {
                return group.getRectArray(index);
            }
            case 4: {
                return group.insertNewRect(index);
            }
            case 5: {
                return group.getHandlesArray(index);
            }
            case 6: {
                return group.getCalloutArray(index);
            }
            case 7: {
                return group.insertNewCallout(index);
            }
            case 8: {
                return group.getArcArray(index);
            }
            case 9: {
                return group.insertNewArc(index);
            }
            case 10: {
                return group.getClippathArray(index);
            }
            case 11: {
                return group.insertNewClippath(index);
            }
            case 12: {
                return group.getTextdataArray(index);
            }
            case 13: {
                return group.insertNewTextdata(index);
            }
            case 14: {
                return group.insertNewHandles(index);
            }
            case 15: {
                return group.getRoundrectArray(index);
            }
            case 16: {
                return group.insertNewRoundrect(index);
            }
            case 17: {
                return group.getTextpathArray(index);
            }
            case 18: {
                return group.insertNewTextpath(index);
            }
            case 19: {
                return group.getTextboxArray(index);
            }
            case 20: {
                return group.insertNewTextbox(index);
            }
            case 21: {
                return group.getLineArray(index);
            }
            case 22: {
                return group.insertNewLine(index);
            }
            case 23: {
                return group.getCurveArray(index);
            }
            case 24: {
                return group.insertNewCurve(index);
            }
            case 25: {
                return group.getShadowArray(index);
            }
            case 26: {
                return group.insertNewShadow(index);
            }
            case 27: {
                return group.getBorderbottomArray(index);
            }
            case 28: {
                return group.getPathArray(index);
            }
        }
        // Kind 29 and any value outside 0 to 28, negatives included, land here and insert a path
        // element instead of failing.
        return group.insertNewPath(index);
    }
}
