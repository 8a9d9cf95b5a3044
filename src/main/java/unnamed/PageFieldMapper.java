/*
 * Adapts a pivot page-fields XML bean to a Function over an Integer index. Selector 0 returns the
 * page field at that index, and any other selector inserts a new page field there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;

public final class PageFieldMapper implements Function {
    // 0 reads a page field, otherwise inserts a new one
    public final int type;
    public final CTPageFieldsImpl pageFields;

    public PageFieldMapper(CTPageFieldsImpl pageFields, int type) {
        this.type = type;
        this.pageFields = pageFields;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return this.pageFields.getPageFieldArray(((Integer) obj).intValue());
            default:
                return this.pageFields.insertNewPageField(((Integer) obj).intValue());
        }
    }
}
