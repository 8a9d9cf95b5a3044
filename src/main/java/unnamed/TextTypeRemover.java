/*
 * Adapts a Visio TextTypeImpl into a Consumer of Integer indexes that removes one child element:
 * kind 0 a fld, 1 a cp, 2 a pp, and any other kind a tp.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Consumer;

public final class TextTypeRemover implements Consumer {
    public final int kind;
    public final TextTypeImpl textType;

    @Override
    public final void accept(Object obj) {
        // The kind is fixed at construction, so one instance only ever removes one element type;
        // the index must be a non-null Integer.
        switch (this.kind) {
            case 0:
                this.textType.removeFld(((Integer) obj).intValue());
                break;
            case 1:
                this.textType.removeCp(((Integer) obj).intValue());
                break;
            case 2:
                this.textType.removePp(((Integer) obj).intValue());
                break;
            default:
                this.textType.removeTp(((Integer) obj).intValue());
                break;
        }
    }

    public TextTypeRemover(TextTypeImpl textTypeImpl, int i) {
        this.kind = i;
        this.textType = textTypeImpl;
    }
}
