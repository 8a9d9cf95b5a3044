/*
 * A BiConsumer that writes an indexed entry into an area chart series. Kind 0 sets the error-bars
 * entry at the given index, and any other kind sets the data-point entry. The first argument must
 * be an Integer and the second a CTErrBars or CTDPt to match the kind, otherwise the casts throw
 * ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTErrBars;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;

public final class AreaSeriesSetter implements BiConsumer {
    public final int kind;
    public final CTAreaSerImpl series;

    public AreaSeriesSetter(CTAreaSerImpl cTAreaSerImpl, int i) {
        this.kind = i;
        this.series = cTAreaSerImpl;
    }

    @Override
    public final void accept(Object obj, Object value) {
        int i = this.kind;
        CTAreaSerImpl cTAreaSerImpl = this.series;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTAreaSerImpl.setErrBarsArray(intValue, (CTErrBars) value);
                return;
            default:
                cTAreaSerImpl.setDPtArray(intValue, (CTDPt) value);
                return;
        }
    }
}
