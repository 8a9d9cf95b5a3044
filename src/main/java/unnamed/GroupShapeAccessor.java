/*
 * Exposes four indexed operations of a group shape as a Function from an Integer index to an
 * element. Cases 0 and 2 read the shape or group-shape entry at that index. Case 1 and the default
 * insert a new entry at that index and return it. A null argument fails when it is unboxed.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.Function;

public final class GroupShapeAccessor implements Function {
    public final int caseIndex;
    public final CTGroupShapeImpl groupShape;

    public GroupShapeAccessor(CTGroupShapeImpl groupShape, int caseIndex) {
        this.caseIndex = caseIndex;
        this.groupShape = groupShape;
    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                return groupShape.getSpArray((int) ((java.lang.Integer) value));
            }
            case 1: {
                return groupShape.insertNewSp((int) ((java.lang.Integer) value));
            }
            case 2: {
                return groupShape.getGrpSpArray((int) ((java.lang.Integer) value));
            }
            default: {
                return groupShape.insertNewGrpSp((int) ((java.lang.Integer) value));
            }
        }
    }
}
