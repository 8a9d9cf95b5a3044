/*
 * Mutable record of one name entry's ids and text. toString prints the platform, encoding,
 * language and name ids, then the name; platformSpecific and reserved are left out.
 */
package unnamed;

public final class NameRecordEntry
{
    public int platformId;
    public int encodingId;
    public int languageId;
    public int nameId;
    public int platformSpecific;
    public int reserved;
    public String name;

    public NameRecordEntry()
    {
    }

    @Override
    public final String toString()
    {
        return "platform=" + platformId + " pEncoding=" + encodingId + " language=" + languageId + " name=" + nameId + " " + name;
    }
}
