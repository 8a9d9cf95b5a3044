/*
 * Function from a boxed index to an entry of a worksheet's sheet view list. Kind 0 returns the
 * existing view at that index, and any other kind inserts a new view there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

public final class SheetViewsArrayFunction implements Function {
	public final int kind;
	public final CTSheetViewsImpl target;

	public SheetViewsArrayFunction(CTSheetViewsImpl cTSheetViewsImpl, int n) {
		this.kind = n;
		this.target = cTSheetViewsImpl;
	}

	@Override
	public final Object apply(Object object) {
		int n = this.kind;
		CTSheetViewsImpl cTSheetViewsImpl = this.target;
		int n2 = (Integer)object;
		switch (n) {
			default: {
				return cTSheetViewsImpl.insertNewSheetView(n2);
			}
			case 0: 
		}
		return cTSheetViewsImpl.getSheetViewArray(n2);
	}
}
