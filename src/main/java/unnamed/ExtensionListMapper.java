/*
 * Adapts an extension-list XML bean to a Function over an Integer index. Selector 0 returns the
 * extension at that index, and any other selector inserts a new extension there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;

public final class ExtensionListMapper implements Function {
    // 0 reads an extension, otherwise inserts a new one
    public final int type;
    public final CTOfficeArtExtensionListImpl extensionList;

    public ExtensionListMapper(CTOfficeArtExtensionListImpl extensionList, int type) {
        this.type = type;
        this.extensionList = extensionList;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Unboxing a null index throws NullPointerException before the list is touched.
                return this.extensionList.getExtArray(((Integer) obj).intValue());
            default:
                return this.extensionList.insertNewExt(((Integer) obj).intValue());
        }
    }
}
