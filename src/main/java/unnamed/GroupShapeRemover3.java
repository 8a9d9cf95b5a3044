/*
 * Exposes removal of a child of a diagram group shape as a Consumer of an Integer index. Mode 0
 * removes a plain shape at that index, and any other mode removes a nested group shape there.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.Consumer;

public final class GroupShapeRemover3 implements Consumer
{
    public final int mode;


    public final CTGroupShapeImpl group;

    public GroupShapeRemover3(final CTGroupShapeImpl group, final int mode) {
        this.mode = mode;
        this.group = group;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.mode) {
            default: {
                this.group.removeGrpSp((int) o);
                return;
            }
            case 0: {
                this.group.removeSp((int) o);
                return;
            }
        }
    }
}
