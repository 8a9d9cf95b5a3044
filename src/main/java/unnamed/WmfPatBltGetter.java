/*
 * Supplier bound to one pattern block-transfer record. It returns the record's raster operation
 * when kind is 0 and its bounds for any other kind, reading the record each time get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hwmf.record.HwmfFill;

public final class WmfPatBltGetter implements Supplier {
	public final int kind;
	public final HwmfFill.WmfPatBlt target;

	public WmfPatBltGetter(HwmfFill.WmfPatBlt wmfPatBlt, int n) {
		this.kind = n;
		this.target = wmfPatBlt;
	}

	@Override
	public final Object get() {
		int n = this.kind;
		HwmfFill.WmfPatBlt wmfPatBlt = this.target;
		switch (n) {
			default: {
				return wmfPatBlt.getBounds();
			}
			case 0: 
		}
		return wmfPatBlt.getRasterOperation();
	}
}
