/*
 * Reads one property of a POI chart AreaRecord on demand, picked by a selector fixed at
 * construction: the raw format flags as a Short, or the stacked, display-as-percentage or shadow
 * flag as a Boolean.
 */
package unnamed;

public final class AreaRecordPropertySupplier implements java.util.function.Supplier {

    /**
     * Selector 0 reads the flags, 1 the stacked flag and 2 the percentage flag; 3 and any other
     * value, negatives included, fall through to the shadow flag.
     */
    public final int kind;
    public final org.apache.poi.hssf.record.chart.AreaRecord record;

    public AreaRecordPropertySupplier(org.apache.poi.hssf.record.chart.AreaRecord areaRecord, int i) {
        this.kind = i;
        this.record = areaRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        org.apache.poi.hssf.record.chart.AreaRecord areaRecord = this.record;
        switch (i) {
            case 0:
                return Short.valueOf(areaRecord.getFormatFlags());
            case 1:
                return Boolean.valueOf(areaRecord.isStacked());
            case 2:
                return Boolean.valueOf(areaRecord.isDisplayAsPercentage());
            default:
                return Boolean.valueOf(areaRecord.isShadow());
        }
    }
}
