/*
 * A supplier exposing one property of a fixed POI FeatRecord per call, with the selector choosing
 * which. Selectors 0, 2, 3 and 5 go through static helpers on FeatRecord, and the others call
 * getters directly.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FeatRecord;

public final class FeatRecordSupplier implements Supplier {
    public final int selector;

    public final FeatRecord featRecord;

    public FeatRecordSupplier(FeatRecord featrecord, int selector) {
        this.selector = selector;

        this.featRecord = featrecord;
    }

    @Override public Object get() {
        // A selector above 6 or below 0 falls to the default and returns the shared feature.
        // Selector 1 is the only branch that boxes a primitive, the shared feature type.
        switch (selector) {
            case 0: {
                return FeatRecord.b(featRecord);
            }

            case 1: {
                return Integer.valueOf(featRecord.getIsf_sharedFeatureType());
            }

            case 2: {
                return FeatRecord.e(featRecord);
            }

            case 3: {
                return FeatRecord.d(featRecord);
            }

            case 4: {
                return featRecord.getCbFeatData();
            }

            case 5: {
                return FeatRecord.c(featRecord);
            }

            case 6: {
                return featRecord.getCellRefs();
            }

            default: {
                return featRecord.getSharedFeature();
            }
        }
    }
}
