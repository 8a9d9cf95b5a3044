/*
 * A supplier returning one value from a fixed Escher shape-group record per call, with the
 * selector choosing which value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSpgrRecord;

public final class SpgrRecordSupplier implements Supplier {
    public final int selector;

    public final EscherSpgrRecord spgrRecord;

    public SpgrRecordSupplier(EscherSpgrRecord spgrrecord, int selector) {
        this.selector = selector;

        this.spgrRecord = spgrrecord;
    }

    @Override public Object get() {
        // 0 uses the static helper a, and 1 to 3 give X1, Y1 and X2. Any other value, including a
        // negative one, gives Y2. The coordinates are boxed to fit the Object return type.
        switch (selector) {
            case 0: {
                return EscherSpgrRecord.a(spgrRecord);
            }

            case 1: {
                return Integer.valueOf(spgrRecord.getRectX1());
            }

            case 2: {
                return Integer.valueOf(spgrRecord.getRectY1());
            }

            case 3: {
                return Integer.valueOf(spgrRecord.getRectX2());
            }

            default: {
                return Integer.valueOf(spgrRecord.getRectY2());
            }
        }
    }
}
