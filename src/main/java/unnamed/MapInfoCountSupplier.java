/*
 * Supplier that gives one element count of the map info object each time it is called, so the
 * result reflects additions or removals made since construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

// 返回 schema / map 数组的元素个数
public final class MapInfoCountSupplier implements Supplier
{
    public final CTMapInfoImpl info;
    public final int kind;

    public MapInfoCountSupplier( CTMapInfoImpl info, int kind )
    {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object get()
    {
        final int n;
        switch( kind )
        {
        case 0:  n = info.sizeOfSchemaArray(); break;
        default: n = info.sizeOfMapArray(); break;
        }
        // The primitive count is autoboxed to an Integer, because Supplier returns Object.
        return n;
    }
}
