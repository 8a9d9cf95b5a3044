/*
 * Supplier that reads one field of an AxisRecord on each get call, picked by kind: 0 gives the
 * axis type, 1 to 3 the first three reserved fields, and any other value the fourth.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.AxisRecord;

public final class AxisFieldSupplier implements Supplier {
	public final int kind;
	public final AxisRecord record;

	public AxisFieldSupplier(AxisRecord record, int kind) {
		this.kind = kind;
		this.record = record;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return record.getAxisType();

			case 1:
				return record.getReserved1();

			case 2:
				return record.getReserved2();

			case 3:
				return record.getReserved3();

			default:
				return record.getReserved4();
		}
	}
}
