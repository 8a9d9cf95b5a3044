/*
 * Supplier that exposes one value of a LastCellOfRowDummyRecord on each get call: kind 0 returns
 * the row, and every other kind returns the last column number.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.eventusermodel.dummyrecord.LastCellOfRowDummyRecord;

public final class LastCellRowSupplier implements Supplier {
	public final int kind;
	public final LastCellOfRowDummyRecord record;

	public LastCellRowSupplier(LastCellOfRowDummyRecord record, int kind) {
		this.kind = kind;
		this.record = record;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return record.getRow();

			default:
				return record.getLastColumnNumber();
		}
	}
}
