/*
 * Exposes one property of a BoolErrRecord per instance as a Supplier. The selector given at
 * construction chooses the property, and it is read only when get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoolErrRecord;

public final class BoolErrRecordSupplier implements Supplier {
	public final int selector;
	public final BoolErrRecord record;

	public BoolErrRecordSupplier(final BoolErrRecord record, final int selector) {
		this.selector = selector;
		this.record = record;
	}

	@Override
	public final Object get() {
		final int selector = this.selector;
		final BoolErrRecord record = this.record;
		// Selectors 1 to 4 return the boolean flag, boolean value, error flag and error code,
		// boxed. Selector 0 and every other value delegate to the two static helpers on the record
		// class.
		switch (selector) {
			case 0: {
				return BoolErrRecord.a(record);
			}
			case 1: {
				return record.isBoolean();
			}
			case 2: {
				return record.getBooleanValue();
			}
			case 3: {
				return record.isError();
			}
			case 4: {
				return record.getErrorValue();
			}
			default: {
				return BoolErrRecord.b(record);
			}
		}
	}
}
