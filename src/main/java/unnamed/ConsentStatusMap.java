/*
 * Holds one consent source per ConsentType in an EnumMap and serialises the map as a
 * version-prefixed string. The setters fill the map either directly or from integer codes, and
 * toString reads it back in enum order.
 */
package unnamed;

import java.util.EnumMap;

public final class ConsentStatusMap {
    public final byte version;
    public final Object statuses;

    public ConsentStatusMap(Object obj, byte b) {
        this.version = b;
        this.statuses = obj;
    }

    /**
     * Maps codes to sources: -30 to TCF, -20 and 0 both to API, -10 to MANIFEST, 30 to
     * INITIALIZATION, and any other code, such as 10, to UNSET. A repeated key replaces the
     * earlier value.
     */
    public void setStatusFromCode(ConsentType key, int i) {
        ConsentSource value;
        EnumMap enumMap = (EnumMap) statuses;
        switch (i) {
            case -30:
                value = ConsentSource.TCF;
                enumMap.put(key, value);
                break;
            case -20:
                value = ConsentSource.API;
                enumMap.put(key, value);
                break;
            case -10:
                value = ConsentSource.MANIFEST;
                enumMap.put(key, value);
                break;
            case 0:
                value = ConsentSource.API;
                enumMap.put(key, value);
                break;
            case 30:
                value = ConsentSource.INITIALIZATION;
                enumMap.put(key, value);
                break;
            default:
                value = ConsentSource.UNSET;
                enumMap.put(key, value);
                break;
        }
    }

    public void setStatus(ConsentType key, ConsentSource value) {
        ((EnumMap) statuses).put(key, value);
    }

    @Override
    public String toString() {
        switch (this.version) {
            case 1:
                // Version 1 emits "1" and then one code per ConsentType in declaration order, with
                // unset types written as UNSET. With two types where only the first is API, the
                // result is "1" + API.code + UNSET.code.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) statuses).get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ConsentStatusMap() {
        this.version = 1;
        this.statuses = new EnumMap(ConsentType.class);
    }

    public ConsentStatusMap(EnumMap enumMap) {
        this.version = 1;
        // The entries are copied into a new map, so later changes to the argument do not reach
        // this object.
        this.statuses = new EnumMap(ConsentType.class);
        ((EnumMap) this.statuses).putAll(enumMap);
    }
}
