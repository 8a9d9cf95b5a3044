/*
 * Exposes index-based access to the ext children of a chart extension-list bean as a Function from
 * an Integer index to an element. Type 0 fetches the existing element. Other codes insert a fresh
 * element at that index and return it, which grows the list by one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;

public final class ExtensionListFunction implements Function {
    // 0 reads the extension at an index, anything else inserts a new one
    public final int type;
    public final CTExtensionListImpl extensionList;

    public ExtensionListFunction(CTExtensionListImpl cTExtensionListImpl, int type) {
        this.type = type;
        this.extensionList = cTExtensionListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        CTExtensionListImpl cTExtensionListImpl = this.extensionList;
        // A null or non-Integer argument fails here, before the bean is touched.
        int intValue = ((Integer) obj).intValue();
        switch (type) {
            case 0:
                return cTExtensionListImpl.getExtArray(intValue);
            default:
                return cTExtensionListImpl.insertNewExt(intValue);
        }
    }
}
