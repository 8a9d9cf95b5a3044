/*
 * Defers one of two static ObjRecord helpers on a fixed record until get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ObjRecord;

public final class ObjRecordSupplier implements Supplier {
	public final int selector;
	public final ObjRecord record;

	public ObjRecordSupplier(final ObjRecord record, final int selector) {
		this.selector = selector;
		this.record = record;
	}

	@Override
	public final Object get() {
		final int selector = this.selector;
		final ObjRecord record = this.record;
		// Selector 0 picks the first helper. Every other value, including negatives, picks the
		// second.
		switch (selector) {
			case 0: {
				return ObjRecord.a(record);
			}
			default: {
				return ObjRecord.b(record);
			}
		}
	}
}
