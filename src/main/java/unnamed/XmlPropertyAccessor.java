/*
 * Reads or creates one child of a Word table-borders or cell-margin element, or pulls a value out
 * of an XmlBeans or commons-compress object, chosen by selector, so each use can be passed as a
 * Function. The argument's type has to match what the selector expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.archivers.zip.ZipMethod;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.impl.values.TypeStoreUser;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class XmlPropertyAccessor implements Function {
	public final int selector;

	public XmlPropertyAccessor(final int selector) {
		this.selector = selector;
	}

	@Override
	public final Object apply(final Object o) {
		final int selector = this.selector;
		// Selectors 0 to 3 test isSet on CTTblBorders insideV, left, top and right. Selectors 4 to
		// 16 get or add CTTblBorders top, right, bottom, insideV, insideH and left, except 6,
		// which adds a CTTblCellMar bottom. Selectors 17 to 21 test, get or add CTTblCellMar right
		// and top. Selector 22 calls XmlListImpl.c, 23 casts to SimpleValue, 24 reads the enum
		// value, 25 reads the type store and 26 calls ZipFile.e on a String. Any other value
		// returns a ZipMethod's code, and booleans and ints come back boxed.
		return ((selector != 0) ? ((selector != 1) ? ((selector != 2) ? ((selector != 3) ? ((selector != 4) ? ((selector != 5) ? ((selector != 6) ? ((selector != 7) ? ((selector != 8) ? ((selector != 9) ? ((selector != 10) ? ((selector != 11) ? ((selector != 12) ? ((selector != 13) ? ((selector != 14) ? ((selector != 15) ? ((selector != 16) ? ((selector != 17) ? ((selector != 18) ? ((selector != 19) ? ((selector != 20) ? ((selector != 21) ? ((selector != 22) ? ((selector != 23) ? ((selector != 24) ? ((selector != 25) ? ((selector != 26) ? ((ZipMethod) o).getCode() : ZipFile.e((String) o)) : ((TypeStoreUser) o).get_store()) : ((XmlObjectBase) o).getEnumValue()) : SimpleValue.class.cast((XmlObjectBase) o)) : XmlListImpl.c((XmlAnySimpleType) o)) : ((CTTblCellMar) o).addNewTop()) : ((CTTblCellMar) o).getTop()) : ((CTTblCellMar) o).addNewRight()) : ((CTTblCellMar) o).getRight()) : ((CTTblCellMar) o).isSetRight()) : ((CTTblBorders) o).addNewLeft()) : ((CTTblBorders) o).getLeft()) : ((CTTblBorders) o).addNewInsideH()) : ((CTTblBorders) o).getInsideH()) : ((CTTblBorders) o).addNewInsideV()) : ((CTTblBorders) o).getInsideV()) : ((CTTblBorders) o).addNewBottom()) : ((CTTblBorders) o).getBottom()) : ((CTTblBorders) o).addNewRight()) : ((CTTblBorders) o).getRight()) : ((CTTblCellMar) o).addNewBottom()) : ((CTTblBorders) o).addNewTop()) : ((CTTblBorders) o).getTop()) : ((CTTblBorders) o).isSetRight()) : ((CTTblBorders) o).isSetTop()) : ((CTTblBorders) o).isSetLeft()) : ((CTTblBorders) o).isSetInsideV());
	}
}
