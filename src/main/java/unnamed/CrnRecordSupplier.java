/*
 * Supplies one value from a CRNRecord through one of its static helpers, picked by the selector.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNRecord;

/**
 * Selector 0 calls c, 1 calls a, 2 calls b, and any other value calls d.
 */
public final class CrnRecordSupplier implements Supplier { public final int selector; public final CRNRecord record; public CrnRecordSupplier(CRNRecord cRNRecord, int i) { this.selector = i; this.record = cRNRecord; } @Override public final Object get() { int i = this.selector; CRNRecord cRNRecord = this.record; if (i == 0) { return CRNRecord.c(cRNRecord); } if (i == 1) { return CRNRecord.a(cRNRecord); } if (i != 2) { return CRNRecord.d(cRNRecord); } return CRNRecord.b(cRNRecord); } }
