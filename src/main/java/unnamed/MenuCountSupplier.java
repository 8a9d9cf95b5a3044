/*
 * Supplier that reads a menu count from an MMSRecord on each get call: kind 0 gives the add-menu
 * count, and any other kind the delete-menu count.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MMSRecord;

public final class MenuCountSupplier implements Supplier {
	public final int kind;
	public final MMSRecord record;

	public MenuCountSupplier(MMSRecord mmsRecord, int kind) {
		this.kind = kind;
		record = mmsRecord;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return record.getAddMenuCount();

			default:
				return record.getDelMenuCount();
		}
	}
}
