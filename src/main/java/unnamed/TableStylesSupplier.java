/*
 * Supplies one of six values from a table-styles record captured at construction; the mode chooses
 * which TableStylesRecord static helper is asked on each get() call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.TableStylesRecord;

public final class TableStylesSupplier implements Supplier {
// selects which record value get() returns
public final int mode;
public final TableStylesRecord record;
public TableStylesSupplier(TableStylesRecord record, int mode) {
this.mode = mode;
this.record = record;
}
@Override
public final Object get() {
int mode = this.mode;
TableStylesRecord record = this.record;
switch(mode) {
case 0:
return TableStylesRecord.d(record);
case 1:
return TableStylesRecord.e(record);
case 2:
return TableStylesRecord.a(record);
case 3:
return TableStylesRecord.f(record);
case 4:
return TableStylesRecord.c(record);
// Every mode outside 0 to 4, negatives included, falls through to this last helper.
default:
return TableStylesRecord.b(record);
}
}
}
