/*
 * Exposes a CTOleObjectsImpl's OLE object children as an index-taking Function. Kind 0 reads the
 * child at the given Integer index, and any other kind inserts a new child at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;

public final class OleObjectFunction implements Function {
    public final int kind;
    public final CTOleObjectsImpl element;

    public OleObjectFunction(CTOleObjectsImpl cTOleObjectsImpl, int i) {
        this.kind = i;
        this.element = cTOleObjectsImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.element.getOleObjectArray((Integer) obj);
            default:
                return this.element.insertNewOleObject((Integer) obj);
        }
    }
}
