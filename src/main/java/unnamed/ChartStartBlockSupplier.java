/*
 * Computes one value from a ChartStartBlockRecord on demand. The selector fixed at construction
 * picks which of six static helpers on the record class is called with the record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ChartStartBlockRecord;

public final class ChartStartBlockSupplier implements Supplier {
	public final int selector;
	public final ChartStartBlockRecord record;

	public ChartStartBlockSupplier(final ChartStartBlockRecord record, final int selector) {
		this.selector = selector;
		this.record = record;
	}

	@Override
	public final Object get() {
		final int selector = this.selector;
		final ChartStartBlockRecord record = this.record;
		// Selectors 0 to 4 each map to their own helper. Selector 5 and every other value,
		// including negatives, fall through to the default branch, so an unlisted selector never
		// raises an error here.
		switch (selector) {
			case 0: {
				return ChartStartBlockRecord.d(record);
			}
			case 1: {
				return ChartStartBlockRecord.e(record);
			}
			case 2: {
				return ChartStartBlockRecord.a(record);
			}
			case 3: {
				return ChartStartBlockRecord.f(record);
			}
			case 4: {
				return ChartStartBlockRecord.c(record);
			}
			default: {
				return ChartStartBlockRecord.b(record);
			}
		}
	}
}
