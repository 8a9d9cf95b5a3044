/*
 * BiConsumer that replaces one child element at an index in a captured spreadsheet-drawing group
 * shape. The opcode fixed at construction selects which child list is written.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTConnector;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGroupShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTPicture;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTShape;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeSetter implements BiConsumer
{
    public final int opcode;
    public final CTGroupShapeImpl impl;

    public GroupShapeSetter(final CTGroupShapeImpl impl, final int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    /**
     * The first argument is the int index and the second is the element. The element is cast to
     * the type of the selected list, so it must match the opcode.
     */
    @Override
    public final void accept(final Object o, final Object o2) {
        // Opcode 0 writes a connector, 1 a nested group shape, 2 a picture and 3 a shape, and any
        // other value writes a graphic frame. For example, opcode 2 with arguments (1, pic) calls
        // setPicArray(1, pic).
        switch (this.opcode) {
            default: {
                this.impl.setGraphicFrameArray((int)o, (CTGraphicalObjectFrame)o2);
                return;
            }
            case 0: {
                this.impl.setCxnSpArray((int)o, (CTConnector)o2);
                return;
            }
            case 1: {
                this.impl.setGrpSpArray((int)o, (CTGroupShape)o2);
                return;
            }
            case 2: {
                this.impl.setPicArray((int)o, (CTPicture)o2);
                return;
            }
            case 3: {
                this.impl.setSpArray((int)o, (CTShape)o2);
                return;
            }
        }
    }
}
