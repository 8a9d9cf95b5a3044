/*
 * Maps a position to a data label of the wrapped labels element: mode 0 reads the existing label
 * at that index, and any other mode inserts a new label there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;

public final class DLblsAccessor implements Function {
    public final int mode;
    public final CTDLblsImpl labels;

    public DLblsAccessor(CTDLblsImpl cTDLblsImpl, int n) {
        this.mode = n;
        this.labels = cTDLblsImpl;
    }

    @Override
    public final Object apply(Object object) {
        CTDLblsImpl cTDLblsImpl = this.labels;
        int n = (Integer)object;
        switch (this.mode) {
            default: {
                return cTDLblsImpl.insertNewDLbl(n);
            }
            case 0: 
        }
        object = cTDLblsImpl.getDLblArray(n);
        return object;
    }
}
