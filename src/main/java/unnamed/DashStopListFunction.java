package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;

/**
 * Maps a boxed Integer index to a dash stop: mode 0 reads the existing one, and any other mode
 * inserts a new one there and returns it.
 */
public final class DashStopListFunction implements Function {
    public final int mode;
    public final CTDashStopListImpl dashStopList;

    public DashStopListFunction(CTDashStopListImpl cTDashStopListImpl, int i) {
        this.mode = i;
        this.dashStopList = cTDashStopListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        CTDashStopListImpl cTDashStopListImpl = this.dashStopList;
        int intValue = ((Integer) obj).intValue();
        // Reading needs an existing index, while inserting also accepts the list size, which
        // appends.
        switch (mode) {
            case 0:
                return cTDashStopListImpl.getDsArray(intValue);
            default:
                return cTDashStopListImpl.insertNewDs(intValue);
        }
    }
}
