/*
 * Gives index-based access to the child arrays of a text box content element through one Function.
 * The selector fixed at construction names both the child kind and whether to read or insert.
 * Readers return the existing element at the index, while inserters create a new element at that
 * position and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentAccessor implements Function {
	public final int selector;
	public final CTTxbxContentImpl impl;

	public TxbxContentAccessor(final CTTxbxContentImpl impl, final int selector) {
		this.selector = selector;
		this.impl = impl;
	}

	@Override
	public final Object apply(final Object o) {
		final int selector = this.selector;
		final CTTxbxContentImpl impl = this.impl;
		// The argument must be a non-null Integer index, which is passed unchanged to the chosen
		// get or insertNew call.
		final int intValue = (int)o;
		// A get case is usually followed by its matching insert, as with 1 reading tbl and 2
		// inserting one, but not always. For example, 0 reads oMath while its insert is the
		// default, 5 reads customXmlMoveFromRangeEnd while 14 inserts it, and 6 reads permStart
		// with 7 as its insert.
		switch (selector) {
			case 0: {
				return impl.getOMathArray(intValue);
			}
			case 1: {
				return impl.getTblArray(intValue);
			}
			case 2: {
				return impl.insertNewTbl(intValue);
			}
			case 3: {
				return impl.getCustomXmlInsRangeEndArray(intValue);
			}
			case 4: {
				return impl.insertNewCustomXmlInsRangeEnd(intValue);
			}
			case 5: {
				return impl.getCustomXmlMoveFromRangeEndArray(intValue);
			}
			case 6: {
				return impl.getPermStartArray(intValue);
			}
			case 7: {
				return impl.insertNewPermStart(intValue);
			}
			case 8: {
				return impl.getOMathParaArray(intValue);
			}
			case 9: {
				return impl.insertNewOMathPara(intValue);
			}
			case 10: {
				return impl.getMoveToArray(intValue);
			}
			case 11: {
				return impl.insertNewMoveTo(intValue);
			}
			case 12: {
				return impl.getSdtArray(intValue);
			}
			case 13: {
				return impl.insertNewSdt(intValue);
			}
			case 14: {
				return impl.insertNewCustomXmlMoveFromRangeEnd(intValue);
			}
			case 15: {
				return impl.getMoveToRangeStartArray(intValue);
			}
			case 16: {
				return impl.insertNewMoveToRangeStart(intValue);
			}
			case 17: {
				return impl.getInsArray(intValue);
			}
			case 18: {
				return impl.insertNewIns(intValue);
			}
			case 19: {
				return impl.getMoveFromArray(intValue);
			}
			case 20: {
				return impl.insertNewMoveFrom(intValue);
			}
			case 21: {
				return impl.getCustomXmlDelRangeStartArray(intValue);
			}
			case 22: {
				return impl.insertNewCustomXmlDelRangeStart(intValue);
			}
			case 23: {
				return impl.getBookmarkEndArray(intValue);
			}
			case 24: {
				return impl.insertNewBookmarkEnd(intValue);
			}
			case 25: {
				return impl.getDelArray(intValue);
			}
			case 26: {
				return impl.insertNewDel(intValue);
			}
			case 27: {
				return impl.getProofErrArray(intValue);
			}
			case 28: {
				return impl.insertNewProofErr(intValue);
			}
			// Selector 29 and any unlisted value insert a new oMath element, so an out-of-range
			// selector adds to the document instead of failing.
			default: {
				return impl.insertNewOMath(intValue);
			}
		}
	}
}
