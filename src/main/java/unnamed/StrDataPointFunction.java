/*
 * Function from a boxed index to a point of a chart's string data. Kind 0 fetches the point at
 * that index, and any other kind inserts a new point there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;

public final class StrDataPointFunction implements Function {
	public final int kind;
	public final CTStrDataImpl target;

	public StrDataPointFunction(CTStrDataImpl cTStrDataImpl, int n) {
		this.kind = n;
		this.target = cTStrDataImpl;
	}

	@Override
	public final Object apply(Object object) {
		int n = this.kind;
		CTStrDataImpl cTStrDataImpl = this.target;
		int n2 = (Integer)object;
		switch (n) {
			default: {
				return cTStrDataImpl.insertNewPt(n2);
			}
			case 0: 
		}
		return cTStrDataImpl.getPtArray(n2);
	}
}
