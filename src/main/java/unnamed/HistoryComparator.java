package unnamed;

import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Comparator;

import org.apache.poi.hsmf.datatypes.MAPIProperty;
import org.apache.poi.hsmf.dev.TypesLister;
import org.apache.poi.xslf.usermodel.XSLFGradientPaint;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;

/**
 * One comparator serves several element types. The mode given at construction decides the casts,
 * so elements of another type throw ClassCastException.
 */
public final class HistoryComparator implements Comparator {
    public final int mode;

    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 1: {
                // Mode 1 swaps the arguments, so items sort newest first; mode 0 sorts oldest
                // first.
                return Long.compare(((TranslationHistoryItem)second).getTimestamp(), ((TranslationHistoryItem)first).getTimestamp());
            }
            case 2: {
                return TypesLister.a((MAPIProperty)first, (MAPIProperty)second);
            }
            case 3: {
                return TypesLister.b((MAPIProperty)first, (MAPIProperty)second);
            }
            case 4: {
                return XSLFGradientPaint.a((CTGradientStop)first, (CTGradientStop)second);
            }
            case 0: {
                return Long.compare(((TranslationHistoryItem)first).getTimestamp(), ((TranslationHistoryItem)second).getTimestamp());
            }
        }
        // Every mode outside 0 to 4 lands here.
        return com.applovin.impl.e8.b((com.applovin.impl.f8)first, (com.applovin.impl.f8)second);
    }

    public HistoryComparator(int mode) {
        this.mode = mode;
    }
}
