/*
 * Wraps an AttributeConfig dictionary as marked content, keeping an MCID integer and an optional
 * properties sub-dictionary in it.
 */
package unnamed;

public class MarkedContent implements LocaleSource {
    public static final String EMPTY = "";
    private final AttributeConfig dict;

    /**
     * A fresh dictionary starts with only the TAG entry, set to EMPTY.
     */
    public MarkedContent() {
        this.dict = new AttributeConfig();
        this.dict.setString(AttributeKey.TAG, EMPTY);
    }

    /**
     * The given dictionary is used as-is, so changes made through this object are visible to
     * anyone else holding it.
     */
    public MarkedContent(AttributeConfig attributeDictionary) {
        this.dict = attributeDictionary;
    }

    @Override // unnamed.LocaleSource
    public AttributeConfig getConfig() {
        return this.dict;
    }

    public int getMcid() {
        // toString reports whatever this returns, prefixed with "mcid=".
        return getConfig().getInt(AttributeKey.MCID, null, -1);
    }

    public PropertyList getProperties() {
        AttributeConfig pb = (AttributeConfig) getConfig().getItem(AttributeKey.PROPERTIES);
        // Each call wraps the stored sub-dictionary in a new PropertyList; null means no
        // properties entry exists.
        if (pb != null) {
            return new PropertyList(pb);
        }
        return null;
    }

    public void setMcid(int mcid) {
        getConfig().setInt(AttributeKey.MCID, mcid);
    }

    public void setProperties(PropertyList properties) {
        getConfig().setItem(AttributeKey.PROPERTIES, properties);
    }

    @Override
    public String toString() {
        return "mcid=" + getMcid();
    }
}
