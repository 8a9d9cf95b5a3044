/*
 * Adapts a CTMapInfoImpl into a two-argument consumer that writes one indexed element: kind 0
 * stores a CTSchema at the given index, and any other kind stores a CTMap.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMap;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class BiSchemaMapSetter implements BiConsumer {
    public final int kind;
    public final CTMapInfoImpl mapInfo;

    @Override
    public final void accept(Object obj, Object obj2) {
        // The first argument must be a non-null Integer index and the second the element type for
        // this kind; any other type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                this.mapInfo.setSchemaArray(((Integer) obj).intValue(), (CTSchema) obj2);
                break;
            default:
                this.mapInfo.setMapArray(((Integer) obj).intValue(), (CTMap) obj2);
                break;
        }
    }

    public BiSchemaMapSetter(CTMapInfoImpl cTMapInfoImpl, int i) {
        this.kind = i;
        this.mapInfo = cTMapInfoImpl;
    }
}
