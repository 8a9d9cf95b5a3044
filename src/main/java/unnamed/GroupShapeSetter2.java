/*
 * Replaces the child at a given position in one of six element lists of a PresentationML
 * CTGroupShapeImpl, as a BiConsumer taking the index and the new element. Kinds 0 to 4 pick
 * connectors, shapes, graphic frames, nested group shapes and pictures, and any other kind writes
 * to the content-part list.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTConnector;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture;
import org.openxmlformats.schemas.presentationml.x2006.main.CTRel;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeSetter2 implements BiConsumer {
    /**
     * Each kind also fixes the type the value is cast to, so a value of the wrong type for the
     * kind fails with ClassCastException before the group is touched.
     */
    public final int kind;
    public final CTGroupShapeImpl group;

    public GroupShapeSetter2(CTGroupShapeImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void accept(Object key, Object value) {
        int kind = this.kind;
        CTGroupShapeImpl group = this.group;
        // The key must be a non-null Integer. Each set call replaces the element at that index
        // instead of inserting, so list lengths stay unchanged.
        int index = (Integer)key;
        switch (kind) {
            case 0: {
                group.setCxnSpArray(index, (CTConnector)value);
                return;
            }
            case 1: {
                group.setSpArray(index, (CTShape)value);
                return;
            }
            case 2: {
                group.setGraphicFrameArray(index, (CTGraphicalObjectFrame)value);
                return;
            }
            case 3: {
                group.setGrpSpArray(index, (CTGroupShape)value);
                return;
            }
            case 4: {
                group.setPicArray(index, (CTPicture)value);
                return;
            }
        }
        group.setContentPartArray(index, (CTRel)value);
    }
}
