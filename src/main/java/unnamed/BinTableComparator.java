/*
 * Adapts two static compare helpers to Comparator, both given the same IdentityHashMap: order 0
 * compares CHPX entries through CHPBinTable, and any other value compares PAPX entries through
 * PAPBinTable.
 */
package unnamed;

import java.util.Comparator;
import java.util.IdentityHashMap;

import org.apache.poi.hwpf.model.CHPBinTable;
import org.apache.poi.hwpf.model.CHPX;
import org.apache.poi.hwpf.model.PAPBinTable;
import org.apache.poi.hwpf.model.PAPX;

public final class BinTableComparator implements Comparator {
    public final int order;
    public final IdentityHashMap map;

    public BinTableComparator(IdentityHashMap map, int i) {
        this.order = i;
        this.map = map;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (order) {
            case 0:
                // Both arguments are cast to CHPX here, so a PAPX reaching a comparator with order
                // 0 throws ClassCastException.
                return CHPBinTable.a(map, (CHPX) obj, (CHPX) obj2);
            default:
                return PAPBinTable.a(map, (PAPX) obj, (PAPX) obj2);
        }
    }
}
