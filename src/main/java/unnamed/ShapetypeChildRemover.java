/*
 * Consumer that removes the child element at a given index from a VML shape type. Kind picks which
 * of twenty-three child lists the index applies to. The argument must be a non-null Integer, since
 * it is unboxed before the switch.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

public final class ShapetypeChildRemover implements Consumer {
	/**
	 * For example, 0 removes a callout, 1 a wrap, 2 a textpath, 3 a top border, 6 a fill, 8 a
	 * stroke, 19 image data and 21 a signature line. Any value outside 0 to 21 removes a path.
	 */
	public final int kind;
	public final CTShapetypeImpl target;

	public ShapetypeChildRemover(CTShapetypeImpl cTShapetypeImpl, int n) {
		this.kind = n;
		this.target = cTShapetypeImpl;
	}

	@Override
	public final void accept(Object object) {
		int n = this.kind;
		CTShapetypeImpl cTShapetypeImpl = this.target;
		int n2 = (Integer)object;
		switch (n) {
			default: {
				cTShapetypeImpl.removePath(n2);
				return;
			}
			case 21: {
				cTShapetypeImpl.removeSignatureline(n2);
				return;
			}
			case 20: {
				cTShapetypeImpl.removeBorderleft(n2);
				return;
			}
			case 19: {
				cTShapetypeImpl.removeImagedata(n2);
				return;
			}
			case 18: {
				cTShapetypeImpl.removeSkew(n2);
				return;
			}
			case 17: {
				cTShapetypeImpl.removeExtrusion(n2);
				return;
			}
			case 16: {
				cTShapetypeImpl.removeShadow(n2);
				return;
			}
			case 15: {
				cTShapetypeImpl.removeAnchorlock(n2);
				return;
			}
			case 14: {
				cTShapetypeImpl.removeClientData(n2);
				return;
			}
			case 13: {
				cTShapetypeImpl.removeTextdata(n2);
				return;
			}
			case 12: {
				cTShapetypeImpl.removeBorderbottom(n2);
				return;
			}
			case 11: {
				cTShapetypeImpl.removeTextbox(n2);
				return;
			}
			case 10: {
				cTShapetypeImpl.removeFormulas(n2);
				return;
			}
			case 9: {
				cTShapetypeImpl.removeLock(n2);
				return;
			}
			case 8: {
				cTShapetypeImpl.removeStroke(n2);
				return;
			}
			case 7: {
				cTShapetypeImpl.removeBorderright(n2);
				return;
			}
			case 6: {
				cTShapetypeImpl.removeFill(n2);
				return;
			}
			case 5: {
				cTShapetypeImpl.removeHandles(n2);
				return;
			}
			case 4: {
				cTShapetypeImpl.removeClippath(n2);
				return;
			}
			case 3: {
				cTShapetypeImpl.removeBordertop(n2);
				return;
			}
			case 2: {
				cTShapetypeImpl.removeTextpath(n2);
				return;
			}
			case 1: {
				cTShapetypeImpl.removeWrap(n2);
				return;
			}
			case 0: 
		}
		cTShapetypeImpl.removeCallout(n2);
	}
}
