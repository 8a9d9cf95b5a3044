/*
 * A function from an Integer index to an element of a spreadsheet map-info node. The selector
 * chooses whether schema or map entries are read or newly inserted.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoFunction implements Function {
    public final int selector;

    public final CTMapInfoImpl mapInfo;

    public MapInfoFunction(CTMapInfoImpl mapinfoimpl, int selector) {
        this.selector = selector;

        this.mapInfo = mapinfoimpl;
    }

    @Override public Object apply(Object object) {
        // 0 reads a schema, 1 inserts a new schema at the index, 2 reads a map and any other value
        // inserts a new map. A null or non-Integer argument throws on the cast or unboxing.
        switch (selector) {
            case 0: {
                return mapInfo.getSchemaArray(((Integer) object).intValue());
            }

            case 1: {
                return mapInfo.insertNewSchema(((Integer) object).intValue());
            }

            case 2: {
                return mapInfo.getMapArray(((Integer) object).intValue());
            }

            default: {
                return mapInfo.insertNewMap(((Integer) object).intValue());
            }
        }
    }
}
