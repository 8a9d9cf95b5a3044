/*
 * Turns the indexed accessors of a spreadsheet-drawing group shape into a Function from an Integer
 * index to a child element. The kind picks both the child type (connector, group, picture, shape
 * or graphic frame) and the operation: fetch the existing element at that index, or insert a new
 * one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeElementFunction implements Function {
    public final int kind;
    public final CTGroupShapeImpl group;

    public GroupShapeElementFunction(CTGroupShapeImpl groupShape, int n) {
        this.kind = n;
        this.group = groupShape;
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        CTGroupShapeImpl groupShape = this.group;
        Object result = null;
        // The argument must be a non-null Integer. A null fails unboxing with
        // NullPointerException, and any other type fails the cast with ClassCastException.
        int index = (Integer)object;
        // Kinds 2, 4, 6 and 7 and the default insert new elements, while kinds 0, 1, 3, 5 and 8
        // fetch existing ones. For example, kind 5 with index 2 returns the third sp element, and
        // kind 6 with index 2 inserts a new sp element at that position.
        switch (n) {
            default: {
                result = groupShape.insertNewGraphicFrame(index);
                break;
            }
            case 8: {
                result = groupShape.getGraphicFrameArray(index);
                break;
            }
            case 7: {
                result = groupShape.insertNewCxnSp(index);
                break;
            }
            case 6: {
                result = groupShape.insertNewSp(index);
                break;
            }
            case 5: {
                result = groupShape.getSpArray(index);
                break;
            }
            case 4: {
                result = groupShape.insertNewPic(index);
                break;
            }
            case 3: {
                result = groupShape.getPicArray(index);
                break;
            }
            case 2: {
                result = groupShape.insertNewGrpSp(index);
                break;
            }
            case 1: {
                result = groupShape.getGrpSpArray(index);
                break;
            }
            case 0: {
                result = groupShape.getCxnSpArray(index);
            }
        }
        return result;
    }
}
