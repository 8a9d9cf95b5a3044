package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoRemoveConsumer implements Consumer {
    public final int kind;
    public final CTMapInfoImpl mapInfo;

    public MapInfoRemoveConsumer(CTMapInfoImpl mapInfo, int n) {
        this.kind = n;
        this.mapInfo = mapInfo;
    }

    /**
     * Kind 0 removes the schema at the index and any other kind removes the map. The Integer must
     * be non-null and within the array's range.
     */
    @Override
    public final void accept(Object object) {
        int n = this.kind;
        CTMapInfoImpl mapInfo = this.mapInfo;
        int index = (Integer)object;
        switch (n) {
            default: {
                mapInfo.removeMap(index);
                break;
            }
            case 0: {
                mapInfo.removeSchema(index);
            }
        }
    }
}
