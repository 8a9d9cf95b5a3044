/*
 * Function mapping each TabDescriptor to its copy(); other argument types fail with
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.apache.poi.hwpf.model.TabDescriptor;

public final class TabDescriptorCopier implements Function {
	@Override
	public final Object apply(Object object) {
		return ((TabDescriptor) object).copy();
	}
}
