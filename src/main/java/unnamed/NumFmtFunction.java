/*
 * Turns an int index into a numFmt entry of a CTNumFmtsImpl. Selector 0 reads the entry at that
 * index, and any other value inserts a new entry there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;

public final class NumFmtFunction implements Function {
	public final CTNumFmtsImpl numFmts;
	public final int selector;

	public NumFmtFunction(final CTNumFmtsImpl numFmts, final int selector) {
		this.selector = selector;
		this.numFmts = numFmts;
	}

	@Override
	public final Object apply(final Object o) {
		final int selector = this.selector;
		final CTNumFmtsImpl ctNumFmtsImpl = this.numFmts;
		// A null or non-Integer argument fails at this unboxing cast before either call runs.
		final int intValue = (int) o;
		return (selector != 0) ? ctNumFmtsImpl.insertNewNumFmt(intValue) : ctNumFmtsImpl.getNumFmtArray(intValue);
	}
}
