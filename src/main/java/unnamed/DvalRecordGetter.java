/*
 * Supplier that reads one field of a captured DVALRecord, chosen by the opcode given at
 * construction, and returns it boxed.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DVALRecord;

public final class DvalRecordGetter implements Supplier
{
    public final int opcode;
    public final DVALRecord record;

    public DvalRecordGetter(final DVALRecord record, final int n) {
        this.opcode = n;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Opcodes 0 to 3 select options, horizontal position, vertical position and object ID. Any
        // other value, for example 4, falls to default and returns getDVRecNo.
        switch (this.opcode) {
			default: {
				return this.record.getDVRecNo();
			}
			case 3: {
				return this.record.getObjectID();
			}
			case 2: {
				return this.record.getVerticalPos();
			}
			case 1: {
				return this.record.getHorizontalPos();
			}
			case 0: {
				return this.record.getOptions();
			}
		}
    }
}
