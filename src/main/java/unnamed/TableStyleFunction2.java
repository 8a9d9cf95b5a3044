/*
 * Function that maps an Integer index into a CTTableStyleListImpl: kind 0 returns the table style
 * already at that index, and any other kind inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;

public final class TableStyleFunction2 implements Function {
	public final int kind;
	public final CTTableStyleListImpl table;

	public TableStyleFunction2(CTTableStyleListImpl table, int kind) {
		this.kind = kind;
		this.table = table;
	}

	@Override
	public final Object apply(Object o) {
		int i = (Integer) o;
		switch (kind) {
			case 0:
				return table.getTblStyleArray(i);

			default:
				return table.insertNewTblStyle(i);
		}
	}
}
