/*
 * Removes the child at a given index from one of four lists of a CTBdoContentRunImpl, with the
 * list fixed by the type code.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class ContentRunRemover implements Consumer {
    public final int type;
    public final CTBdoContentRunImpl contentRun;

    public ContentRunRemover(CTBdoContentRunImpl cTBdoContentRunImpl, int i) {
        this.type = i;
        this.contentRun = cTBdoContentRunImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The index must be a non-null Integer. Code 0 targets CustomXmlInsRangeEnd, 1 OMath, 2
        // MoveFromRangeEnd, and every other code the R list.
        switch (this.type) {
            case 0:
                this.contentRun.removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
                return;
            case 1:
                this.contentRun.removeOMath(((Integer) obj).intValue());
                return;
            case 2:
                this.contentRun.removeMoveFromRangeEnd(((Integer) obj).intValue());
                return;
            default:
                this.contentRun.removeR(((Integer) obj).intValue());
                return;
        }
    }
}
