/*
 * Holds a font's character mappings in one of two modes fixed at construction, CID or Type
 * 1-equivalent. Each add and lookup method checks the mode and calls CryptoHelper.throwIllegal
 * with a message when used in the wrong one. In CID mode codeToCid and cidToGid fill; in the other
 * mode codeToCid, cidToCode, nameToCode and codeToName fill. Lookups return 0 for an unmapped key.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontCharMapping {
    public final boolean isCidFont;
    public final HashMap codeToCid = new HashMap(250);
    public final HashMap cidToCode = new HashMap(250);
    public final HashMap nameToCode = new HashMap(250);
    public final HashMap cidToGid = new HashMap();
    public final HashMap codeToName = new HashMap(250);

    public FontCharMapping(boolean isCidFont) {
        this.isCidFont = isCidFont;
    }

    /**
     * Puts code to cid in codeToCid and cid back to code in cidToGid; adding cid 5 for code 65
     * makes lookupCid(65) return 5.
     */
    public final void addCidMapping(int cid, int code) {
        if (this.isCidFont) {
            this.codeToCid.put(Integer.valueOf(code), Integer.valueOf(cid));
            this.cidToGid.put(Integer.valueOf(cid), Integer.valueOf(code));
        } else {
            CryptoHelper.throwIllegal("Not a CIDFont");
        }
    }

    /**
     * Here the roles run against the map names. codeToCid is keyed by cid with code as value,
     * cidToCode is keyed by code with cid as value, and nameToCode gives cid for a name. With code
     * 65, cid 3 and name "A", lookupType1Cid(3) returns 65 and lookupCode(65) returns 3.
     */
    public final void addType1Mapping(int code, int cid, String name) {
        if (this.isCidFont) {
            CryptoHelper.throwIllegal("Not a Type 1-equivalent font");
            return;
        }
        this.codeToCid.put(Integer.valueOf(cid), Integer.valueOf(code));
        this.cidToCode.put(Integer.valueOf(code), Integer.valueOf(cid));
        this.nameToCode.put(name, Integer.valueOf(cid));
        this.codeToName.put(Integer.valueOf(code), name);
    }

    /**
     * Not final, so subclasses may replace it; an unmapped code gives 0.
     */
    public int lookupCid(int code) {
        if (!this.isCidFont) {
            CryptoHelper.throwIllegal("Not a CIDFont");
            return 0;
        }
        Integer num = (Integer) this.codeToCid.get(Integer.valueOf(code));
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    public final int lookupType1Cid(int code) {
        if (!this.isCidFont) {
            Integer num = (Integer) this.codeToCid.get(Integer.valueOf(code));
            if (num == null) {
                return 0;
            }
            return num.intValue();
        }
        CryptoHelper.throwIllegal("Not a Type 1-equivalent font");
        return 0;
    }

    public final int lookupCode(int cid) {
        if (!this.isCidFont) {
            Integer num = (Integer) this.cidToCode.get(Integer.valueOf(cid));
            if (num == null) {
                return 0;
            }
            return num.intValue();
        }
        CryptoHelper.throwIllegal("Not a Type 1-equivalent font");
        return 0;
    }
}
